/*
 * Declares one method that injects into a ReviewsActivity instance.
 */
package com.taltevan.lovelywholesale.newversion.comment;

public interface ReviewsActivity_GeneratedInjector {
  void injectReviewsActivity(ReviewsActivity reviewsActivity);
}
