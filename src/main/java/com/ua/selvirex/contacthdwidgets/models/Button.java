/*
 * Describes one button by its ContactType together with image and text resource ids, and is
 * serializable so it can sit inside a ButtonStyle's map; the constructor also copies the enum's id
 * into typeId.
 */
package com.ua.selvirex.contacthdwidgets.models;

import com.ua.selvirex.contacthdwidgets.ContactType;

import java.io.Serializable;

public class Button implements Serializable {

    public static final long serialVersionUID = -1537667565877207552L;

    public int typeId = 0;
    public int imageResId = 0;
    public int textResId = 0;
    public ContactType type = ContactType.none;

    public Button(ContactType type, int imageResId, int textResId) {
        typeId = type.id;
        this.imageResId = imageResId;
        this.textResId = textResId;
        this.type = type;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getTextResId() {
        return textResId;
    }

    public ContactType getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setTextResId(int textResId) {
        this.textResId = textResId;
    }

    /**
     * Updates both fields together so typeId keeps matching type.id; assigning the public type
     * field directly leaves typeId unchanged.
     */
    public void setType(ContactType type) {
        this.type = type;
        this.typeId = type.id;
    }

}
