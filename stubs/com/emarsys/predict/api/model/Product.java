// Stand-in for com.emarsys:emarsys-sdk (not served): a recommended product as the app reads it.
package com.emarsys.predict.api.model;

import java.net.URL;
import java.util.Map;

/**
 * Keeps only these six fields, each returned as given; the SDK's Product has more, such as its
 * link and image URLs.
 */
public class Product {

    private final String productId;
    private final String title;
    private final URL zoomImageUrl;
    private final Map<String, String> customFields;
    private final float price;
    private final float msrp;

    public Product(String productId, String title, URL zoomImageUrl, Map<String, String> customFields,
                   float price, float msrp) {
        this.productId = productId;
        this.title = title;
        this.zoomImageUrl = zoomImageUrl;
        this.customFields = customFields;
        this.price = price;
        this.msrp = msrp;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public URL getZoomImageUrl() {
        return zoomImageUrl;
    }

    public Map<String, String> getCustomFields() {
        return customFields;
    }

    public float getPrice() {
        return price;
    }

    public float getMsrp() {
        return msrp;
    }
}
