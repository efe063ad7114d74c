package com.tordazo.billing

import com.android.billingclient.api.ProductDetails
import com.tordazo.billing.formats.PriceFormatBuilder

/**
 * What the connected store offers: the one-time products and the subscriptions that were asked for.
 */
data class ProductsState(
    val oneTimePayments: List<OneTimePayment> = emptyList(),
    val subscriptions: List<Subscription> = emptyList(),
)

/** A one-time product and its price. */
data class OneTimePayment(
    val id: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val details: ProductDetails? = null,
) {
    /** For example "4.99 $". */
    fun getFormattedPrice(): String = PriceFormatBuilder(priceAmountMicros, priceCurrencyCode).build()
}

/** A subscription and its base plans. */
data class Subscription(
    val id: String,
    val basePlans: List<BasePlan>,
) {
    /** A base plan of subscriptionId; availableOffer is what a purchase of it passes on. */
    data class BasePlan(
        val subscriptionId: String,
        val basePlanId: String,
        val availableOffer: Offer?,
    )

    data class Offer(val token: String)
}

internal fun ProductDetails.toOneTimePayment(): OneTimePayment? =
    oneTimePurchaseOfferDetails?.let { OneTimePayment(productId, it.priceAmountMicros, it.priceCurrencyCode, this) }

internal fun ProductDetails.toSubscription(): Subscription =
    Subscription(
        productId,
        subscriptionOfferDetails.orEmpty()
            .groupBy { it.basePlanId }
            .map { (basePlanId, offers) ->
                // The plan's own offer has no offer id; a special offer, where there is one, comes first.
                val offer = offers.firstOrNull { it.offerId != null } ?: offers.first()
                Subscription.BasePlan(productId, basePlanId, Subscription.Offer(offer.offerToken))
            }
    )
