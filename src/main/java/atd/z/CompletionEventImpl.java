/*
 * Immutable value object holding an SDK transaction ID and a transaction status, returned through
 * the CompletionEvent getters and joined into one string by toString.
 */
package atd.z;

import com.adyen.threeds2.CompletionEvent;

import io.michaelrocks.paranoid.a_2;

public final class CompletionEventImpl implements CompletionEvent {

    private final String sdkTransactionId;
    private final String transactionStatus;

    public CompletionEventImpl(String sdkTransactionId, String transactionStatus) {
        this.sdkTransactionId = sdkTransactionId;
        this.transactionStatus = transactionStatus;
    }

    @Override public String getSDKTransactionID() {
        return this.sdkTransactionId;
    }

    @Override public String getTransactionStatus() {
        return this.transactionStatus;
    }

    @Override
    public String toString() {
        // Puts labels returned by a_2.a for two fixed keys between the field values. A null field
        // shows as the text null, because string concatenation renders it that way.
        return a_2.a(-639995914484784L) + getSDKTransactionID() + a_2.a(-640081813830704L) + getTransactionStatus();
    }

}
