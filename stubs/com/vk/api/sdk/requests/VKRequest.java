package com.vk.api.sdk.requests;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** One VK API method call; parse turns VK's JSON answer into the result. */
public abstract class VKRequest<T> {
    public final String method;
    public final Map<String, String> params = new LinkedHashMap<>();

    protected VKRequest(String method) {
        this.method = method;
    }

    public VKRequest<T> addParam(String name, String value) {
        params.put(name, value);
        return this;
    }

    public abstract T parse(JSONObject response) throws Exception;
}
