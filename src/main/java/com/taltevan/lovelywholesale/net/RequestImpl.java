/*
 * Request callbacks: response string on success, bare failure call, and an ApiException hook that
 * does nothing unless overridden.
 */
package com.taltevan.lovelywholesale.net;

import com.taltevan.lovelywholesale.newversion.net.io.ApiException;

public interface RequestImpl {

    void loadSuccess(String response);

    void loadFailed();

    default void onApiException(ApiException e) {}
}
