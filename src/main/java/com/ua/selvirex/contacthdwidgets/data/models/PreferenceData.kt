/*
 * Mutable record of three strings, key, value and type, mapped to JSON by Gson.
 */
package com.ua.selvirex.contacthdwidgets.data.models

import com.google.gson.annotations.SerializedName as ColumnName

class PreferenceData(@field:ColumnName("key") var key: String,
                     @field:ColumnName("value") var value: String,
                     @field:ColumnName("type") var type: String)
