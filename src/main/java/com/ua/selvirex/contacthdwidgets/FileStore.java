package com.ua.selvirex.contacthdwidgets;

import java.io.File;

/**
 * Stores and looks up files by key.
 */
public interface FileStore {
    /**
     * Writes the file for the given key.
     *
     * @param mediaLocation the key of the file
     * @param row           the writer of the file content
     */
    void writeFile(MediaLocation mediaLocation, TelegramRow row);

    /**
     * @param mediaLocation the key of the file
     * @return the stored file for the key.
     * */
    File getCacheFile(MediaLocation mediaLocation);
}
