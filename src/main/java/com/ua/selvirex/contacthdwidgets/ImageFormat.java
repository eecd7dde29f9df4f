package com.ua.selvirex.contacthdwidgets;

/**
 * The formats PhotoFileWriter writes pictures in: each with the folder under the app's files that
 * holds it and the file name's extension.
 */
public enum ImageFormat {
    IMAGE_PNG("images", "png"),
    IMAGE_JPEG("images", "jpeg"),
    IMAGE_WEBP("images", "webp");

    public final String directory;
    public final String extension;

    ImageFormat(String directory, String extension) {
        this.directory = directory;
        this.extension = extension;
    }
}
