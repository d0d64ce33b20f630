// Stand-in for com.google.android.gms:play-services-analytics (its impl is not served): a
// promotion of an ecommerce hit.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Promotion {

    private final Map<String, String> mFields = new HashMap<>();

    private Promotion put(String name, String value) {
        mFields.put(name, value);
        return this;
    }

    public Promotion setId(String id) {
        return put("id", id);
    }

    public Promotion setName(String name) {
        return put("nm", name);
    }

    public Promotion setCreative(String creative) {
        return put("cr", creative);
    }

    public Promotion setPosition(String position) {
        return put("ps", position);
    }

    /** The fields as hit parameters, each name after the given prefix (e.g. "&promo1"). */
    public Map<String, String> build(String prefix) {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, String> field : mFields.entrySet()) {
            params.put(prefix + field.getKey(), field.getValue());
        }
        return params;
    }
}
