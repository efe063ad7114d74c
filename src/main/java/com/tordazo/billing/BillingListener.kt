package com.tordazo.billing

/**
 * Told of purchase events; responseCode is Play Billing's BillingResponseCode where there is one.
 */
fun interface BillingListener {
    fun onBillingEvent(event: BillingEvent, message: String?, responseCode: Int?)
}

enum class BillingEvent {
    /** A purchase went through and is acknowledged. */
    PURCHASE_COMPLETE,
}

enum class RestoreState {
    /** An owned product was found (and acknowledged). */
    Success,

    /** Play answered, and nothing is owned, or it answered with an error. */
    Failed,

    /** There is no connection to Play's billing service. */
    BillingNotConnected,
}
