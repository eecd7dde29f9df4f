/*
 * Pairs a date format id with a preview string that shows a date in that format; the one-argument
 * constructor keeps the preview as an empty string rather than null.
 */
package com.ua.selvirex.contacthdwidgets.models;

import java.io.Serializable;

public class DateFormat implements Serializable {

    public static final long serialVersionUID = -1537667565877207552L;

    public int id = 0;
    public String datePreview = "";

    public DateFormat() {
    }

    public DateFormat(int id) {
        this.id = id;
    }

    public DateFormat(int id, String datePreview) {
        this.id = id;
        // The setter only assigns the field, so this has the same effect as a direct assignment.
        setDatePreview(datePreview);
    }

    public String getDatePreview() {
        return datePreview;
    }

    public int getId() {
        return id;
    }

    public void setDatePreview(String datePreview) {
        this.datePreview = datePreview;
    }

    public void setId(int id) {
        this.id = id;
    }
}
