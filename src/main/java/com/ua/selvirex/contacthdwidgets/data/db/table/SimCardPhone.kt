/*
 * SimCardPhone describes one SIM's phone number, slot, operator and optional logo. Equality uses
 * only phoneNumber.
 */
package com.ua.selvirex.contacthdwidgets.data.db.table

import android.graphics.Bitmap

data class SimCardPhone(
    var phoneNumber: String = ""
) {
    var slotId = -1
    var operatorName = ""

    /**
     * The backing field is marked transient, so Java serialization skips the bitmap.
     */
    @Transient
    var logoBitmap: Bitmap? = null
    var imeiSim = ""
    var simNumber = ""

    /**
     * Leaves phoneNumber as "" for SIMs built from slot and operator data.
     */
    constructor(
        slotId: Int,
        operatorName: String,
        logoBitmap: Bitmap? = null
    ) : this("") {
        this.slotId = slotId
        this.operatorName = operatorName
        this.logoBitmap = logoBitmap
    }
}
