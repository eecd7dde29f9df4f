/*
 * Holds the resources that make up one flower menu: frame and background images, the notification
 * badge and its text color, two online indicator images and the list of its FlowerMenuButton
 * entries. The constructor takes only id and useType. Every resource id starts at zero and the
 * button list at null until the matching setters run, so code building a menu sets them before
 * handing it out. The class is serializable, which needs each list element to be serializable too,
 * as FlowerMenuButton is.
 */
package com.ua.selvirex.contacthdwidgets.models;

import java.io.Serializable;
import java.util.ArrayList;

public class FlowerMenu implements Serializable {

    public static final long serialVersionUID = -1537667565877207552L;

    public int id = 0;
    public int useType = 0;
    public int frameResId = 0;
    public int backgroundResId = 0;
    public int notificationResId = 0;
    public int notificationTextColor = 0;
    public int onlineIndicatorResId = 0;
    public int onlineMobileIndicatorResId = 0;
    /**
     * Null until setFlowerMenuButtons is called; the getter returns this same list rather than a
     * copy, so edits made through it change the menu.
     */
    public ArrayList<FlowerMenuButton> flowerMenuButtons;

    public FlowerMenu(int id, int useType) {
        this.id = id;
        this.useType = useType;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public ArrayList<FlowerMenuButton> getFlowerMenuButtons() {
        return flowerMenuButtons;
    }

    public int getFrameResId() {
        return frameResId;
    }

    public int getId() {
        return id;
    }

    public int getNotificationResId() {
        return notificationResId;
    }

    public int getNotificationTextColor() {
        return notificationTextColor;
    }

    public int getOnlineIndicatorResId() {
        return onlineIndicatorResId;
    }

    public int getOnlineMobileIndicatorResId() {
        return onlineMobileIndicatorResId;
    }

    public int getUseType() {
        return useType;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    public void setFlowerMenuButtons(ArrayList<FlowerMenuButton> flowerMenuButtons) {
        this.flowerMenuButtons = flowerMenuButtons;
    }

    public void setFrameResId(int frameResId) {
        this.frameResId = frameResId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNotificationResId(int notificationResId) {
        this.notificationResId = notificationResId;
    }

    public void setNotificationTextColor(int notificationTextColor) {
        this.notificationTextColor = notificationTextColor;
    }

    public void setOnlineIndicatorResId(int onlineIndicatorResId) {
        this.onlineIndicatorResId = onlineIndicatorResId;
    }

    public void setOnlineMobileIndicatorResId(int onlineMobileIndicatorResId) {
        this.onlineMobileIndicatorResId = onlineMobileIndicatorResId;
    }

}
