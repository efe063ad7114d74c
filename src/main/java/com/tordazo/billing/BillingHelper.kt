/*
 * Runs a single BillingClient whose connection starts in the constructor. A successful setup
 * queries product details for each non-empty id list, and the owned purchases of both product
 * types. Each product answer is merged into productDetails, and the whole map is republished as a
 * new ProductsState. launchPurchaseFlow can only buy a product already in that map, so it depends
 * on an earlier successful query. Purchase results arrive through onPurchasesUpdated,
 * restorePurchases reruns the owned query, and both acknowledge what is owned. After
 * endClientConnection, isReady is false, so buying and restoring stop.
 */
package com.tordazo.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Play Billing for the given one-time products (inApp) and subscriptions (subs). It connects at once,
 * publishes the products Play knows in productsStateFlow, tells onPremium whether one of them is owned,
 * and tells listener of each purchase once Play has acknowledged it. Without Play's billing service
 * nothing is owned and nothing can be bought.
 */
class BillingHelper(
    context: Context,
    private val inApp: List<String>,
    private val subs: List<String>,
    private val onPremium: ((Boolean) -> Unit)? = null,
    private val listener: BillingListener? = null,
) : PurchasesUpdatedListener, ProductDetailsResponseListener {

    /**
     * setListener(this) sends every purchase-screen result to onPurchasesUpdated; only the
     * application context is kept, not whatever context the caller passed.
     */
    private val client: BillingClient = BillingClient.newBuilder(context.applicationContext)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * Starts as an empty ProductsState; only onProductDetailsResponse replaces it.
     */
    private val products = MutableStateFlow(ProductsState())
    val productsStateFlow: StateFlow<ProductsState> = products.asStateFlow()

    /**
     * Product id to details, filled by both the INAPP and the SUBS answer; every read and write
     * locks the map itself.
     */
    private val productDetails = mutableMapOf<String, ProductDetails>()

    init {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // On a failed setup nothing is queried, so productsStateFlow stays empty and
                // onPremium is never called.
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    Log.w(TAG, "billing unavailable: ${result.responseCode} ${result.debugMessage}")
                    return
                }
                // The two queries answer separately, and each answer is merged on its own in
                // onProductDetailsResponse.
                queryProducts(BillingClient.ProductType.INAPP, inApp)
                queryProducts(BillingClient.ProductType.SUBS, subs)
                // Premium means at least one purchase in the PURCHASED state across both types.
                queryOwned { owned -> onPremium?.invoke(owned.isNotEmpty()) }
            }

            override fun onBillingServiceDisconnected() {
                Log.w(TAG, "billing service disconnected")
            }
        })
    }

    private fun queryProducts(type: String, ids: List<String>) {
        // An empty id list sends no request, so that product type never appears in the state.
        if (ids.isEmpty()) return
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(ids.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() })
            .build()
        client.queryProductDetailsAsync(params, this)
    }

    /** Play's answer to a product query; each answer adds its products to productsStateFlow. */
    override fun onProductDetailsResponse(result: BillingResult, details: List<ProductDetails>) {
        // An error answer leaves the previous state unchanged.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        synchronized(productDetails) {
            // A later answer for the same id overwrites it, then the state is rebuilt from all
            // known details. For example, an INAPP answer with 2 products followed by a SUBS
            // answer with 1 yields 2 one-time payments and 1 subscription. One-time products
            // without one-time offer details are dropped by mapNotNull.
            details.forEach { productDetails[it.productId] = it }
            val all = productDetails.values
            products.value = ProductsState(
                oneTimePayments = all.filter { it.productType == BillingClient.ProductType.INAPP }.mapNotNull { it.toOneTimePayment() },
                subscriptions = all.filter { it.productType == BillingClient.ProductType.SUBS }.map { it.toSubscription() },
            )
        }
    }

    /** Opens Play's purchase screen for a product that Play has described; offerToken only for a subscription. */
    fun launchPurchaseFlow(activity: Activity, productId: String, offerToken: String) {
        val details = synchronized(productDetails) { productDetails[productId] }
        // Details exist only after a successful product query; the client is not ready before
        // setup finishes or after the connection ends.
        if (details == null || !client.isReady) {
            Log.w(TAG, "cannot buy $productId: ${if (details == null) "unknown product" else "billing not connected"}")
            return
        }
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // An empty token sets no offer, as for a one-time product.
        if (offerToken.isNotEmpty()) product.setOfferToken(offerToken)
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build()
        client.launchBillingFlow(activity, params)
    }

    /** The purchase screen's answer: each bought product is acknowledged, then the listener is told. */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Cancellations and errors report nothing; purchases still PENDING are filtered out below
        // and are neither acknowledged nor reported here.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
            acknowledge(purchase) { acknowledged ->
                if (acknowledged) listener?.onBillingEvent(BillingEvent.PURCHASE_COMPLETE, null, BillingClient.BillingResponseCode.OK)
            }
        }
    }

    /** Looks for owned products again: Success when one is owned, else Failed or BillingNotConnected. */
    fun restorePurchases(callback: (RestoreState) -> Unit) {
        // Checked first, so no query is sent to a client that is not connected.
        if (!client.isReady) {
            callback(RestoreState.BillingNotConnected)
            return
        }
        queryOwned { owned ->
            if (owned.isEmpty()) {
                callback(RestoreState.Failed)
            } else {
                // Acknowledgement results are ignored, and Success is reported before the
                // acknowledgements finish.
                owned.forEach { acknowledge(it) {} }
                callback(RestoreState.Success)
            }
        }
    }

    fun endClientConnection() {
        client.endConnection()
    }

    /**
     * Sends one query per product type and calls result exactly once, after both have answered. A
     * failed answer only adds nothing: INAPP OK with one purchased item plus a SUBS error gives
     * result with that one item.
     */
    private fun queryOwned(result: (List<Purchase>) -> Unit) {
        val owned = mutableListOf<Purchase>()
        val types = listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)
        // Counts the unanswered queries; it is changed only under the lock on owned, together with
        // the list.
        var pending = types.size
        types.forEach { type ->
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { answer, purchases ->
                synchronized(owned) {
                    if (answer.responseCode == BillingClient.BillingResponseCode.OK) {
                        owned += purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    }
                    // Only the last of the two answers reaches zero and hands the list on.
                    if (--pending == 0) result(owned)
                }
            }
        }
    }

    private fun acknowledge(purchase: Purchase, done: (Boolean) -> Unit) {
        // An already acknowledged purchase counts as success without another request.
        if (purchase.isAcknowledged) {
            done(true)
            return
        }
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // done is true only for an OK answer from Play.
        client.acknowledgePurchase(params) { done(it.responseCode == BillingClient.BillingResponseCode.OK) }
    }

    private companion object {
        const val TAG = "BillingHelper"
    }
}
