/*
 * Wraps a single text size in sp; getColor and setColor read and write textSizeSp, the only field.
 */
package com.ua.selvirex.contacthdwidgets.models;

import java.io.Serializable;

public class TextSize implements Serializable {

    public static final long serialVersionUID = -1537667565877207552L;

    public int textSizeSp = 0;

    public TextSize() {
    }

    public TextSize(int textSizeSp) {
        this.textSizeSp = textSizeSp;
    }

    public int getColor() {
        return textSizeSp;
    }

    public void setColor(int textSizeSp) {
        this.textSizeSp = textSizeSp;
    }
}
