/*
 * Carries one flag telling a widget refresh whether to update only dynamic data, wrapped so it can
 * be serialized.
 */
package com.ua.selvirex.contacthdwidgets.models;

import java.io.Serializable;

public class RefreshWidgetOptions implements Serializable {

    /**
     * This value differs from the other model classes; deserialization checks it, so changing it
     * breaks reading stored options.
     */
    public static final long serialVersionUID = -1537617565877207552L;

    public boolean updateDynamicDataOnly;

    public RefreshWidgetOptions(boolean updateDynamicDataOnly) {
        this.updateDynamicDataOnly = updateDynamicDataOnly;
    }

    public boolean isUpdateDynamicDataOnly() {
        return updateDynamicDataOnly;
    }

    public void setUpdateDynamicDataOnly(boolean updateDynamicDataOnly) {
        this.updateDynamicDataOnly = updateDynamicDataOnly;
    }
}
