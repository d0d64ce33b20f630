// Stand-in for com.google.android.gms:play-services-analytics (its impl is not served): a product
// of an ecommerce hit.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Product {

    private final Map<String, String> mFields = new HashMap<>();

    private Product put(String name, String value) {
        mFields.put(name, value);
        return this;
    }

    public Product setId(String id) {
        return put("id", id);
    }

    public Product setName(String name) {
        return put("nm", name);
    }

    public Product setCategory(String category) {
        return put("ca", category);
    }

    public Product setVariant(String variant) {
        return put("va", variant);
    }

    public Product setPrice(double price) {
        return put("pr", String.valueOf(price));
    }

    public Product setQuantity(int quantity) {
        return put("qt", String.valueOf(quantity));
    }

    public Product setPosition(int position) {
        return put("ps", String.valueOf(position));
    }

    /** The fields as hit parameters, each name after the given prefix (e.g. "&pr1"). */
    public Map<String, String> build(String prefix) {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, String> field : mFields.entrySet()) {
            params.put(prefix + field.getKey(), field.getValue());
        }
        return params;
    }
}
