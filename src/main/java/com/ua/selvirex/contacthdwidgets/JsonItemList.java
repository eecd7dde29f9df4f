/*
 * Holds a list that is either created empty or filled from a JSON array. findFactory searches it
 * for a handler registered for a class.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonItemList {
    public final ArrayList entries;

    public JsonItemList(int kind) {
        // Both kinds produce the same empty list.
        switch (kind) {
            case 2:
                this.entries = new ArrayList();
                return;
            default:
                this.entries = new ArrayList();
                return;
        }
    }

    public JsonItemList(JSONArray items) {
        ArrayList list = new ArrayList();
        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                // Elements that are not JSON objects are skipped, and a null array gives an empty
                // list.
                JSONObject item = items.optJSONObject(i);
                if (item != null) {
                    list.add(new JsonItem(item));
                }
            }
        }
        this.entries = list;
    }

    public BindingFactory findFactory(Class type) {
        synchronized (this) {
            int size = this.entries.size();
            // Entries are scanned in insertion order under this object's lock. The first binding
            // whose class equals the type or is a supertype of it wins. Null is returned when none
            // match.
            for (int i = 0; i < size; i++) {
                ClassBinding binding = (ClassBinding) this.entries.get(i);
                if (binding.clazz.isAssignableFrom(type)) {
                    return binding.handler;
                }
            }
            return null;
        }
    }
}
