/*
 * Declares one method that injects into a CategoryFragment instance.
 */
package com.taltevan.lovelywholesale.ui.category;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
