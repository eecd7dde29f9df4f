/*
 * Models one SIM card as a database table through the ORM annotations. Slot, IMEI, operator name,
 * SIM number and phone number are stored as columns. The logo bitmap and serialVersionUID are left
 * out of the table. The phone number is unique, so inserting a second card with the same number
 * replaces the existing row.
 */
package com.ua.selvirex.contacthdwidgets.models;

import android.graphics.Bitmap;

import com.github.nrudenko.orm.annotation.DbColumn;
import com.github.nrudenko.orm.annotation.DbSkipField;
import com.github.nrudenko.orm.annotation.Table;

@Table
public class SimCardPhone {

    @DbSkipField
    public static final long serialVersionUID = 43L;

    /**
     * Neither constructor sets this. It stays null until the row key is assigned, and a
     * conflicting key replaces the older row.
     */
    @DbColumn(additional = "PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT")
    private Integer _id;

    /**
     * Neither constructor sets this, so it must be set through setPhoneNumber. Because of UNIQUE
     * ON CONFLICT REPLACE, inserting another row with the same number deletes the earlier row.
     */
    @DbColumn(additional = "UNIQUE ON CONFLICT REPLACE")
    private String phoneNumber;

    private String imeiSim;
    
    private Integer slotId;
    
    private String operatorName;

    private String simNumber;

    /**
     * Held only in memory and excluded from the table, so a card read back from the database has
     * no logo until one is set again.
     */
    @DbSkipField
    private Bitmap logoBitmap;

    public SimCardPhone() {
    }

    public SimCardPhone(Integer slotId, String imeiSim, String operatorName, String simNumber) {
        this.slotId = slotId;
        this.imeiSim = imeiSim;
        this.operatorName = operatorName;
        this.simNumber = simNumber;
    }

    /**
     * Same as the four-argument constructor, but it also attaches an in-memory logo.
     */
    public SimCardPhone(Integer slotId, String imeiSim, String operatorName, String simNumber, Bitmap logo) {
        this.imeiSim = imeiSim;
        this.slotId = slotId;
        this.operatorName = operatorName;
        this.simNumber = simNumber;
        this.logoBitmap = logo;
    }

    public Integer get_id() {
        return _id;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getImeiSim() {
        return imeiSim;
    }

    public void setImeiSim(String imeiSim) {
        this.imeiSim = imeiSim;
    }

    public Integer getSlotId() {
        return slotId;
    }

    public void setSlotId(Integer slotId) {
        this.slotId = slotId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getSimNumber() {
        return simNumber;
    }

    public void setSimNumber(String simNumber) {
        this.simNumber = simNumber;
    }

    public Bitmap getLogoBitmap() {
        return logoBitmap;
    }

    public void setLogoBitmap(Bitmap logoBitmap) {
        this.logoBitmap = logoBitmap;
    }
}
