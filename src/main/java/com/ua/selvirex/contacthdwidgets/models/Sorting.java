/*
 * Pairs a sorting option id with the string resource id of its label; fields left out stay at
 * zero, and every field has a plain getter and setter, so the option can change after it is
 * created.
 */
package com.ua.selvirex.contacthdwidgets.models;

import java.io.Serializable;

public class Sorting implements Serializable {

    public static final long serialVersionUID = -1537667565877207552L;

    public int id = 0;
    public int textResId = 0;

    public Sorting() {
    }

    public Sorting(int id) {
        this.id = id;
    }

    public Sorting(int id, int textResId) {
        this.id = id;
        this.textResId = textResId;
    }

    public int getId() {
        return id;
    }

    public int getTextResId() {
        return textResId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTextResId(int textResId) {
        this.textResId = textResId;
    }
}
