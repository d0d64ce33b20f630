/*
 * Immutable event pairing an SDK transaction ID with an ErrorMessage. It is exposed through the
 * ProtocolErrorEvent getters and rendered as one labelled string.
 */
package atd.z;

import com.adyen.threeds2.ErrorMessage;
import com.adyen.threeds2.ProtocolErrorEvent;

import io.michaelrocks.paranoid.a_2;

public final class ProtocolErrorEventImpl implements ProtocolErrorEvent {

    private final String sdkTransactionId;
    private final ErrorMessage errorMessage;

    public ProtocolErrorEventImpl(String sdkTransactionId, ErrorMessage errorMessage) {
        this.sdkTransactionId = sdkTransactionId;
        this.errorMessage = errorMessage;
    }

    @Override
    public ErrorMessage getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public String getSDKTransactionID() {
        return this.sdkTransactionId;
    }

    @Override
    public String toString() {
        // Appends the ErrorMessage through its own toString. With an ErrorMessageImpl, the result
        // therefore nests that object's four labelled fields, and a null message prints as null.
        return a_2.a(-640455475985456L) + getSDKTransactionID() + a_2.a(-640541375331376L) + getErrorMessage();
    }

}
