/*
 * Immutable holder for the four parts of an error message: transaction ID, code, description and
 * details. The getters return each part unchanged, and toString joins all four into one string.
 */
package atd.z;

import com.adyen.threeds2.ErrorMessage;

import io.michaelrocks.paranoid.a_2;

public final class ErrorMessageImpl implements ErrorMessage {

    private final String transactionId;
    private final String errorCode;
    private final String errorDescription;
    private final String errorDetails;

    /**
     * Stores the arguments exactly as given with no checks, so any of the four fields may be null
     * or empty.
     */
    public ErrorMessageImpl(String transactionId, String errorCode, String errorDescription, String errorDetails) {
        this.transactionId = transactionId;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDetails = errorDetails;
    }

    @Override
    public String getTransactionID() {
        return this.transactionId;
    }

    @Override
    public String getErrorCode() {
        return this.errorCode;
    }

    @Override
    public String getErrorDescription() {
        return this.errorDescription;
    }

    @Override
    public String getErrorDetails() {
        return this.errorDetails;
    }

    @Override
    public String toString() {
        // Alternates four a_2.a labels with the four getter results in a fixed order: ID, code,
        // description, details. Null values appear as the text null.
        return a_2.a(-640172008143920L) + getTransactionID() + a_2.a(-640245022587952L) + getErrorCode() + a_2.a(-640300857162800L) + getErrorDescription() + a_2.a(-640386756508720L) + getErrorDetails();
    }

}
