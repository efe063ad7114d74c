/*
 * Holds billing products keyed by string tags, namely one-time payments and subscription base
 * plans, plus a tag-to-price list exposed as LiveData for the premium screen. setCurrentOffer
 * resolves a tag into the productId and offerToken that the purchase flow reads, so products must
 * be added before it is called or both values stay empty.
 */
package documents.office.reader.fileopener.txtreader.content.premium

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tordazo.billing.OneTimePayment
import com.tordazo.billing.Subscription

class PremiumViewModel : ViewModel() {
    var productId: String = ""
        private set
    var offerToken: String = ""
        private set
    private val oneTimePayments = mutableListOf<Pair<String, OneTimePayment>>()
    private val basePlans = mutableListOf<Pair<String, Subscription.BasePlan>>()
    private val prices = mutableListOf<Pair<String, String>>()
    private val _pricesSLiveData = MutableLiveData<List<Pair<String, String>>>(prices)

    val pricesSLiveData: LiveData<List<Pair<String, String>>>
        get() = _pricesSLiveData

    fun addPrice(tag: String, price: String) {
        // Replaces any existing entry for the tag, so each tag appears once, and the updated entry
        // moves to the end of the list.
        val index = prices.indexOfFirst { it.first == tag }

        if (index != -1) {
            prices.removeAt(index)
        }

        prices.add(Pair(tag, price))
        _pricesSLiveData.postValue(prices)
    }

    fun setCurrentOffer(tag: String) {
        productId = findProductIdByTag(tag)
        offerToken = findOfferTokenByTag(tag)
    }

    fun addOneTimePaymentWithTag(tag: String, oneTimePayment: OneTimePayment) {
        oneTimePayments.add(Pair(tag, oneTimePayment))
    }

    fun addBasePlanWithTag(tag: String, offer: Subscription.BasePlan) {
        basePlans.add(Pair(tag, offer))
    }

    private fun findProductIdByTag(tag: String): String {
        // One-time payments are searched first, so if a tag is in both lists the payment id wins;
        // an unknown tag yields an empty string.
        return oneTimePayments.find { it.first == tag }?.second?.id ?: basePlans.find { it.first == tag }?.second?.subscriptionId ?: ""
    }

    private fun findOfferTokenByTag(tag: String): String {
        val oneTimePayment = oneTimePayments.find { it.first == tag }
        if (oneTimePayment != null) {
            return ""
        } else {
            val basePlan = basePlans.find { it.first == tag }
            return basePlan?.second?.availableOffer?.token ?: ""
        }
    }
}
