package com.ua.selvirex.contacthdwidgets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a result from a parsed JSON object.
 */
public interface JsonParser {
    /**
     * Implementations may throw JSONException, and callers must handle it.
     */
    ParsedItem parse(ParseSource location, JSONObject parser) throws JSONException;
}
