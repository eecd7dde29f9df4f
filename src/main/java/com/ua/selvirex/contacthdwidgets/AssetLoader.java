/*
 * Opens a named asset through an AssetManager in one of two forms chosen by kind, then closes it
 * and reports its type to match. The base class calls open, getDataClass and closeData, so all
 * three must branch on kind in the same way.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens an asset either as an {@code AssetFileDescriptor} (kind 0) or as an {@code InputStream}.
 */
public final class AssetLoader extends AssetPathFetcher {
    /**
     * Picks the form: 0 means an AssetFileDescriptor from openFd, and any other value means an
     * InputStream from open.
     */
    public final int kind;
    public AssetLoader(AssetManager assetManager, String assetPath, int kind) {
      super(0, assetPath, assetManager);
        this.kind = kind;
    }

    /**
     * The cast holds only for objects returned by open on this same instance; an object of the
     * other type throws ClassCastException.
     */
    @Override
    public final void closeData(Object data) throws IOException {
        switch (kind) {
            case 0: {
                ((AssetFileDescriptor) data).close();
                return;
            }
            default: {
                ((InputStream) data).close();
                return;
            }
        }
    }

    @Override
    public final Object open(AssetManager assetManager, String assetPath) throws IOException {
        return switch (kind) {
            case 0 -> {
                yield assetManager.openFd(assetPath);
            }
            default -> {
                yield assetManager.open(assetPath);
            }
        };
    }

    @Override
    public final Class<?> getDataClass() {
        return switch (kind) {
            case 0 -> {
                yield AssetFileDescriptor.class;
            }
            default -> {
                yield InputStream.class;
            }
        };
    }
}
