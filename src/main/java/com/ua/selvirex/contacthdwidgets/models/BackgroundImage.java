/*
 * Holds one background image as plain integer resource ids for the image and its preview, plus a
 * repeat flag, a position and a use type, as a serializable value. The full constructor sets every
 * field and the getters only read them back; the no-argument constructor leaves every number at
 * zero and repeated false.
 */
package com.ua.selvirex.contacthdwidgets.models;

import java.io.Serializable;

public class BackgroundImage implements Serializable {

    public static final long serialVersionUID = -1537667565877207552L;

    public int id = 0;
    public int resId = 0;
    public int previewResId = 0;
    public boolean repeated = false;
    public int position = 0;
    public int useType = 0;

    public BackgroundImage() {
    }

    public BackgroundImage(int id, int resId, int previewResId, boolean repeated, int position, int useType) {
        this.id = id;
        this.resId = resId;
        this.previewResId = previewResId;
        this.repeated = repeated;
        this.position = position;
        this.useType = useType;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public int getPreviewResId() {
        return previewResId;
    }

    public int getResId() {
        return resId;
    }

    public int getUseType() {
        return useType;
    }

    public boolean isRepeated() {
        return repeated;
    }

}
