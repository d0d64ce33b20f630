/*
 * Declares one method that injects into a RecommendationColumnFragment instance.
 */
package com.taltevan.lovelywholesale.newversion.home;

public interface RecommendationColumnFragment_GeneratedInjector {
  void injectRecommendationColumnFragment(RecommendationColumnFragment recommendationColumnFragment);
}
