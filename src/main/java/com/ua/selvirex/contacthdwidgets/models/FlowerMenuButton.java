/*
 * Links a flower menu button type, stored as its numeric id, with the image resource drawn for it;
 * getType turns that id back into a FlowerButtonType constant.
 */
package com.ua.selvirex.contacthdwidgets.models;

import com.ua.selvirex.contacthdwidgets.FlowerButtonType;

import java.io.Serializable;

public class FlowerMenuButton implements Serializable {

    public static final long serialVersionUID = -1537667565877207552L;

    public int typeId = 0;
    public int buttonResId = 0;

    public FlowerMenuButton(int typeId, int buttonResId) {
        this.typeId = typeId;
        this.buttonResId = buttonResId;
    }

    public int getButtonResId() {
        return buttonResId;
    }

    /**
     * Scans every FlowerButtonType in declaration order and returns the first whose id equals
     * typeId; an id that matches no constant yields empty, never null.
     */
    public FlowerButtonType getType() {
        FlowerButtonType typeResult = FlowerButtonType.empty;
        for (FlowerButtonType type : FlowerButtonType.values()) {
            if (type.id == typeId) {
                typeResult = type;
                break;
            }
        }
        return typeResult;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setButtonResId(int buttonResId) {
        this.buttonResId = buttonResId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
