/*
 * Declares one method that injects into a ReviewsFragment instance.
 */
package com.taltevan.lovelywholesale.newversion.comment;

public interface ReviewsFragment_GeneratedInjector {
  void injectReviewsFragment(ReviewsFragment reviewsFragment);
}
