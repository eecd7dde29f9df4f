/*
 * Declares one conversion from a JsonResult into an object, and lets JSONException propagate to
 * the caller.
 */
package com.ua.selvirex.contacthdwidgets;

import org.json.JSONException;

public interface JsonDecoder {

    Object fromJson(JsonResult task) throws JSONException;

}
