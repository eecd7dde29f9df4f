/*
 * Describes one photo mask by its id, a bitmap mask resource, an SVG mask resource, a frame
 * resource and a numeric type. The full constructor sets all five and the empty one leaves them at
 * zero. Each field also has a plain getter and setter, so the object is a mutable serializable
 * value with no checks of its own.
 */
package com.ua.selvirex.contacthdwidgets.models;

import java.io.Serializable;

public class Mask implements Serializable {

    /**
     * Deserialization checks this value, so changing it stops earlier stored masks from loading.
     */
    public static final long serialVersionUID = -1537667565877207552L;

    public int id = 0;
    public int maskResId = 0;
    public int svgMaskResId = 0;
    public int frameResId = 0;
    public int type = 0;

    public Mask() {
    }

    public Mask(int id, int maskResId, int svgMaskResId, int frameResId, int type) {
        this.id = id;
        this.maskResId = maskResId;
        this.svgMaskResId = svgMaskResId;
        this.frameResId = frameResId;
        this.type = type;
    }

    public int getFrameResId() {
        return frameResId;
    }

    public int getId() {
        return id;
    }

    public int getMaskResId() {
        return maskResId;
    }

    public int getSvgMaskResId() {
        return svgMaskResId;
    }

    public int getType() {
        return type;
    }

    public void setFrameResId(int frameResId) {
        this.frameResId = frameResId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaskResId(int maskResId) {
        this.maskResId = maskResId;
    }

    public void setSvgMaskResId(int svgMaskResId) {
        this.svgMaskResId = svgMaskResId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
