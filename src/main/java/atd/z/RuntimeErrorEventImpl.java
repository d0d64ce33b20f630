/*
 * Immutable runtime error event holding an error code and a message. The getters return them
 * unchanged, and toString combines them into one labelled string.
 */
package atd.z;

import com.adyen.threeds2.RuntimeErrorEvent;

import io.michaelrocks.paranoid.a_2;

public final class RuntimeErrorEventImpl implements RuntimeErrorEvent {

    private final String errorCode;
    private final String errorMessage;

    public RuntimeErrorEventImpl(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String getErrorCode() {
        return this.errorCode;
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public String toString() {
        // Places a_2.a labels before the code and before the message. Neither field is checked, so
        // null shows as the text null.
        return a_2.a(-640610094808112L) + getErrorCode() + a_2.a(-640665929382960L) + getErrorMessage();
    }

}
