// Stand-in for com.google.android.gms:play-services-analytics (its impl is not served): builds
// the hit parameters (measurement-protocol names) as a map.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a hit as one flat map: the set values, then the product action, products as &pr1, &pr2
 * and so on, promotions as &promo1 and on, and each impression list as &ilNnm with &ilNpi1 and on,
 * numbered in the order each list was first used. Unlike the library, set() is not public here,
 * and there are no setters beyond these, such as custom metrics.
 */
public class HitBuilders {

    @SuppressWarnings("unchecked")
    public static class HitBuilder<T extends HitBuilder<T>> {

        private final Map<String, String> mParams = new HashMap<>();
        private final List<Product> mProducts = new ArrayList<>();
        private final List<Promotion> mPromotions = new ArrayList<>();
        private final Map<String, List<Product>> mImpressions = new LinkedHashMap<>();
        private ProductAction mProductAction;

        protected T set(String name, String value) {
            mParams.put(name, value);
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }

        public T addProduct(Product product) {
            mProducts.add(product);
            return (T) this;
        }

        public T setProductAction(ProductAction action) {
            mProductAction = action;
            return (T) this;
        }

        public T addImpression(Product product, String impressionList) {
            List<Product> list = mImpressions.get(impressionList);
            if (list == null) {
                list = new ArrayList<>();
                mImpressions.put(impressionList, list);
            }
            list.add(product);
            return (T) this;
        }

        public T addPromotion(Promotion promotion) {
            mPromotions.add(promotion);
            return (T) this;
        }

        public T setPromotionAction(String action) {
            return set("&promoa", action);
        }

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>(mParams);
            if (mProductAction != null) {
                hit.putAll(mProductAction.build());
            }
            for (int i = 0; i < mProducts.size(); i++) {
                hit.putAll(mProducts.get(i).build("&pr" + (i + 1)));
            }
            for (int i = 0; i < mPromotions.size(); i++) {
                hit.putAll(mPromotions.get(i).build("&promo" + (i + 1)));
            }
            int listIndex = 1;
            for (Map.Entry<String, List<Product>> entry : mImpressions.entrySet()) {
                hit.put("&il" + listIndex + "nm", entry.getKey());
                for (int i = 0; i < entry.getValue().size(); i++) {
                    hit.putAll(entry.getValue().get(i).build("&il" + listIndex + "pi" + (i + 1)));
                }
                listIndex++;
            }
            return hit;
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {

        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {

        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }
}
