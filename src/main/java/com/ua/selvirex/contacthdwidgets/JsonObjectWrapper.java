/*
 * Adds no members to JSONObject; it only gives the type its own name in this package.
 */
package com.ua.selvirex.contacthdwidgets;

import org.json.JSONObject;

public final class JsonObjectWrapper extends JSONObject {
}
