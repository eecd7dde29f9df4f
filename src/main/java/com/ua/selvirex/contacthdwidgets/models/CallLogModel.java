/*
 * Holds one call-log entry as a serializable value. The constructor sets all seven fields, there
 * are no setters, and only the name, number, duration and date have getters.
 */
package com.ua.selvirex.contacthdwidgets.models;

import java.io.Serializable;

public class CallLogModel implements Serializable {

    private static final long serialVersionUID = -1537667565877207552L;

    private String id;
    private String name;
    private int type;
    private String number;
    private int duration;
    private boolean read;
    /**
     * Boxed so the call date can be null, unlike the primitive type and duration fields.
     */
    private Long date;

    public CallLogModel(String id, String name, int type, String number, int duration, boolean read, Long date) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.number = number;
        this.duration = duration;
        this.read = read;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getDuration() {
        return duration;
    }

    public Long getDate() {
        return date;
    }
}
