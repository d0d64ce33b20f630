/*
 * Integer IDs for data-binding variables: _all is 0 and viewModel is 1.
 */
package com.taltevan.lovelywholesale;

public class BR {
    public static final int viewModel = 1;
    public static final int _all = 0;
}
