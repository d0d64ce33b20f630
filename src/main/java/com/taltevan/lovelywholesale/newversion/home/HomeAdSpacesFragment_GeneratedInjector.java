/*
 * Declares one method that injects into a HomeAdSpacesFragment instance.
 */
package com.taltevan.lovelywholesale.newversion.home;

public interface HomeAdSpacesFragment_GeneratedInjector {
  void injectHomeAdSpacesFragment(HomeAdSpacesFragment homeAdSpacesFragment);
}
