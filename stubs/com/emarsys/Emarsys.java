// Stand-in for com.emarsys:emarsys-sdk (not served): the SDK is never set up here, so contact
// and event calls record nothing and send nothing.
package com.emarsys;

import com.emarsys.predict.api.model.CartItem;
import com.emarsys.predict.api.model.Product;

import java.util.List;
import java.util.Map;

public class Emarsys {

    private static final Predict PREDICT = new Predict();

    public static Predict getPredict() {
        return PREDICT;
    }

    public static void setContact(int contactFieldId, String contactFieldValue) {
    }

    public static void clearContact() {
    }

    public static void trackCustomEvent(String eventName, Map<String, String> eventAttributes) {
    }

    /** Predict tracking; like the rest of the SDK here, it records and sends nothing. */
    public static class Predict {

        public void trackCart(List<CartItem> items) {
        }

        public void trackPurchase(String orderId, List<CartItem> items) {
        }

        public void trackItemView(String itemId) {
        }

        public void trackSearchTerm(String searchTerm) {
        }

        public void trackRecommendationClick(Product product) {
        }
    }
}
