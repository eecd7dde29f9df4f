/*
 * Pairs a visibility option id and its label's string resource id with an int visibility value.
 * The single constructor sets all three, stores the value exactly as given, and plain setters can
 * change each field later.
 */
package com.ua.selvirex.contacthdwidgets.models;

import java.io.Serializable;

public class Visibility implements Serializable {

    public static final long serialVersionUID = -1537667565877207552L;

    public int id = 0;
    public int textResId = 0;
    public int visibility = 0;

    public Visibility(int id, int textResId, int visibility) {
        this.id = id;
        this.textResId = textResId;
        this.visibility = visibility;
    }

    public int getId() {
        return id;
    }

    public int getTextResId() {
        return textResId;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTextResId(int textResId) {
        this.textResId = textResId;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
