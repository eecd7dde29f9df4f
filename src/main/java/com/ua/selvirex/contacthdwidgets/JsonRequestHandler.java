/*
 * A single-method contract that turns an input object into a JsonResult. It may fail with
 * interruption, execution or JSON errors.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface JsonRequestHandler {
    JsonResult parseJson(Object o) throws InterruptedException, ExecutionException, JSONException;
}
