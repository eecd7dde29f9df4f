package com.ua.selvirex.contacthdwidgets.data.models

import com.ua.selvirex.contacthdwidgets.ColumnName

class PreferenceData(@field:ColumnName("key") var key: String,
                     @field:ColumnName("value") var value: String,
                     @field:ColumnName("type") var type: String)
