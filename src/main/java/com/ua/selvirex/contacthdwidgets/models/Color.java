/*
 * Wraps one int colour value in a serializable object. The no-argument constructor leaves the
 * value at 0.
 */
package com.ua.selvirex.contacthdwidgets.models;

import java.io.Serializable;

public class Color implements Serializable {

    private static final long serialVersionUID = -1537667565877207552L;

    private int value = 0;

    public Color() {

    }

    public Color(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
