// Stand-in for com.google.android.gms:play-services-analytics (its impl is not served): the
// product action of an ecommerce hit (detail, click, add, remove, checkout, purchase).
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the action under &pa and each setter's value under its own key, and build() hands back a
 * copy. The library also has a refund action, affiliation and tax, which are absent here.
 */
public class ProductAction {

    public static final String ACTION_ADD = "add";
    public static final String ACTION_CHECKOUT = "checkout";
    public static final String ACTION_CLICK = "click";
    public static final String ACTION_DETAIL = "detail";
    public static final String ACTION_PURCHASE = "purchase";
    public static final String ACTION_REMOVE = "remove";

    private final Map<String, String> mParams = new HashMap<>();

    public ProductAction(String action) {
        mParams.put("&pa", action);
    }

    private ProductAction put(String name, String value) {
        mParams.put(name, value);
        return this;
    }

    public ProductAction setProductActionList(String productActionList) {
        return put("&pal", productActionList);
    }

    public ProductAction setCheckoutStep(int step) {
        return put("&cos", String.valueOf(step));
    }

    public ProductAction setCheckoutOptions(String options) {
        return put("&col", options);
    }

    public ProductAction setTransactionId(String transactionId) {
        return put("&ti", transactionId);
    }

    public ProductAction setTransactionRevenue(double revenue) {
        return put("&tr", String.valueOf(revenue));
    }

    public ProductAction setTransactionShipping(double shipping) {
        return put("&ts", String.valueOf(shipping));
    }

    public ProductAction setTransactionCouponCode(String couponCode) {
        return put("&tcc", couponCode);
    }

    /** The action as hit parameters. */
    public Map<String, String> build() {
        return new HashMap<>(mParams);
    }
}
