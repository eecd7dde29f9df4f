/*
 * Contract for loading a FontAsset from an AssetManager, given a string argument.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.res.AssetManager;

public interface TypefaceLoader {
    FontAsset loadTypeface(AssetManager assetManager, String str);
}
