// Stand-in for com.google.android.gms:play-services-wallet (not served): the environment value
// the app passes to Adyen's Google Pay configuration (Adyen accepts 1 = production, 3 = test).
package com.google.android.gms.wallet;

public final class WalletConstants {

    /**
     * Only production is declared in this stub; WalletConstants also has ENVIRONMENT_TEST (3).
     */
    public static final int ENVIRONMENT_PRODUCTION = 1;

    private WalletConstants() {
    }
}
