/*
 * Declares one method that injects into a HomePageFragment instance.
 */
package com.taltevan.lovelywholesale.newversion.home;

public interface HomePageFragment_GeneratedInjector {
  void injectHomePageFragment(HomePageFragment homePageFragment);
}
