// Stand-in for com.google.android.gms:play-services-wallet (not served): the readiness request
// Adyen builds from its JSON form.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {

    final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }
}
