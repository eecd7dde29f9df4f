package com.ua.selvirex.contacthdwidgets;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Callbacks that load a media source into an extractor or a metadata retriever.
 */
public interface MediaReader {
    void readTracks(MediaExtractor extractor, Object source) throws IOException;
    void readMetadata(MediaMetadataRetriever retriever, Object source);
}
