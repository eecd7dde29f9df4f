/*
 * Groups the resources that make up one button style: the layout view, the notification badge and
 * its text color, two online indicator images and a map of Button objects. Only id and isFree are
 * set by the constructor. Every other field starts at zero or null and is filled through the
 * setters, so the code that builds a style has to call setButtons before anyone reads the map.
 */
package com.ua.selvirex.contacthdwidgets.models;

import java.io.Serializable;
import java.util.HashMap;

public class ButtonStyle implements Serializable {

    /**
     * Java serialization compares this value when it reads stored instances back, so changing it
     * makes earlier serialized data fail to load with InvalidClassException.
     */
    public static final long serialVersionUID = -1537667565877207552L;

    public int id = 0;
    public int isFree = 0;
    public int viewResId = 0;
    public int notificationResId = 0;
    public int notificationTextColor = 0;
    public int onlineIndicatorResId = 0;
    public int onlineMobileIndicatorResId = 0;
    /**
     * Stays null until setButtons runs; the Integer keys are whatever the caller of setButtons
     * chose.
     */
    public HashMap<Integer, Button> buttons;

    public ButtonStyle(int id, int isFree) {
        this.id = id;
        this.isFree = isFree;
    }

    /**
     * Returns the stored map itself, not a copy, so changes a caller makes to it alter this style.
     */
    public HashMap<Integer, Button> getButtons() {
        return buttons;
    }

    public int getId() {
        return id;
    }

    public int getIsFree() {
        return isFree;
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

    public int getViewResId() {
        return viewResId;
    }

    public void setButtons(HashMap<Integer, Button> buttons) {
        this.buttons = buttons;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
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

    public void setViewResId(int viewResId) {
        this.viewResId = viewResId;
    }
}
