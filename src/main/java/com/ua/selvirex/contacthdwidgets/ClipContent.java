/*
 * Exposes a clip's ClipData, integer flags and integer source, plus its platform ContentInfo.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ClipContent {
    ClipData getClip();
    int getFlags();
    ContentInfo getContentInfo();
    int getSource();
}
