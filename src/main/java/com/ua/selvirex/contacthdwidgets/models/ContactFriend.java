/*
 * Serializable record of a friend contact's id, type, name and two photo strings. It is built with
 * the default constructor and then filled through setters.
 */
package com.ua.selvirex.contacthdwidgets.models;

import java.io.Serializable;

public class ContactFriend implements Serializable {

    private static final long serialVersionUID = -6178823762567662583L;

    /**
     * Each field stays null until its setter is called, so getters may return null on a partly
     * filled object.
     */
    private String id;
    private String type;
    private String name;
    private String photo;
    /**
     * Kept separate from photo so a larger image reference can be stored alongside the normal one.
     */
    private String photoLarge;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhoto() {
        return photo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoLarge() {
        return photoLarge;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotoLarge(String photoLarge) {
        this.photoLarge = photoLarge;
    }
}
