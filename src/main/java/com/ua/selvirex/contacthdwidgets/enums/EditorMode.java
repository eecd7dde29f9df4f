/*
 * Names the two editor states, DEFAULT with id 0 and ACTIVE with id 1, and maps an int id back to
 * a state through the Companion.
 */
package com.ua.selvirex.contacthdwidgets.enums;

import com.ua.selvirex.contacthdwidgets.fs0;
import com.ua.selvirex.contacthdwidgets.pa0;
import com.ua.selvirex.contacthdwidgets.w93;

public enum EditorMode {
    DEFAULT(0),
    ACTIVE(1);

    private static final fs0 $ENTRIES = w93.o(values());
    public static final Companion Companion = new Companion(null);


    private final int id;
    
    EditorMode(int id) {
        this.id = id;
    }

    public static fs0 getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }

    public static final class Companion {
        public Companion(pa0 marker) {
            this();
        }

        private Companion() {
        }

        public final EditorMode defaultValue() {
            return EditorMode.DEFAULT;
        }

        public final EditorMode getModeById(int modeId) {
            // Scans the constants for a matching id; any other value, such as 2 or -1, yields
            // DEFAULT rather than null, so the method never returns null.
            for (EditorMode editorMode : EditorMode.values()) {
                if (modeId == editorMode.getId()) {
                    return editorMode;
                }
            }
            
            return defaultValue();
        }
    }
}
