// Stand-in for com.afterpay:afterpay-android (not served): why a checkout ended without payment.
package com.afterpay.android

enum class CancellationStatus {
    USER_INITIATED,
}
