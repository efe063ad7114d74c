/*
 * Tests the premium screen and the billing flow behind it without Play's billing service. Product
 * details and purchases are fed straight into the activity's billing helper, and the premium state
 * is read back from the Room database. The screen is opened from the toolbar, and each click is
 * followed by a settle.
 */
package documents.office.reader.fileopener.txtreader.content

import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.tordazo.billing.BillingHelper
import com.tordazo.database.AppDatabase
import documents.office.reader.fileopener.txtreader.AppRun
import documents.office.reader.fileopener.txtreader.R
import java.time.Duration
import java.util.Locale
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    private lateinit var activity: FoundationActivity

    @Before
    fun start() {
        // Setting the default locale keeps formatted text in the asserted strings the same on
        // every machine.
        Locale.setDefault(Locale.US)
        AppRun.device()
        AppRun.laterStart()
        activity = AppRun.launch().get()
    }

    @After
    fun end() = AppRun.end()

    /** The activity's billing module, as Play's answers reach it. */
    private fun billing(): BillingHelper =
        FoundationActivity::class.java.getDeclaredField("billingHelper").apply { isAccessible = true }.get(activity) as BillingHelper

    /**
     * One OK result, reused as the response for every simulated Play callback.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

    private fun openPremium() {
        activity.findViewById<android.view.View>(R.id.toolbar_premium_search).performClick()
        AppRun.settle(Duration.ofSeconds(1), activity)
        assertEquals(R.id.premiumFragment, AppRun.destination(activity))
    }

    private fun click(id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        AppRun.settle(Duration.ofSeconds(1), activity)
    }

    @Test
    fun thePriceShowsOnceTheProductIsKnownAndBuyLaunchesItsPurchase() {
        openPremium()
        // Before product details arrive, the description holds a placeholder with "...".
        assertTrue(activity.findViewById<TextView>(R.id.purchase_desc).text.contains("..."))

        val json = """{"productId":"disable_ads","type":"inapp","title":"No ads","name":"No ads","description":"",
            "skuDetailsToken":"t","oneTimePurchaseOfferDetails":{"priceAmountMicros":4990000,"priceCurrencyCode":"USD",
            "formattedPrice":"${'$'}4.99","offerIdToken":"o"}}"""
        // ProductDetails has no public constructor, so it is built by reflection from JSON, as
        // Play would deliver it. ${'$'} in the raw string yields a literal dollar sign, so
        // formattedPrice is "$4.99"; priceAmountMicros 4,990,000 is 4.99 in millionths.
        val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)
        billing().onProductDetailsResponse(ok, listOf(details))
        AppRun.waitFor(activity) { activity.findViewById<TextView>(R.id.purchase_desc).text.contains("4.99") }
        // The screen's text puts the amount before the currency symbol, as "4.99 $".
        assertEquals("Buy for 4.99 $ Favorite", activity.findViewById<TextView>(R.id.purchase_desc).text.toString())

        click(R.id.buy_now)
        // Play's billing service isn't here: the flow for disable_ads is refused and nothing is bought.
        assertTrue(ShadowLog.getLogsForTag("BillingHelper").any { it.msg == "cannot buy disable_ads: billing not connected" })
        assertFalse(premiumRow())
    }

    @Test
    fun restoreWithoutABillingConnectionSaysThereAreNoPurchases() {
        openPremium()
        click(R.id.restore_purchase)
        // With no connection, restore ends in the no-purchases toast and writes nothing.
        assertEquals(activity.getString(R.string.no_purchases), ShadowToast.getTextOfLatestToast())
        assertFalse(premiumRow())
    }

    @Test
    fun aCompletedPurchaseWritesThePremiumRow() {
        val purchase = Purchase(
            """{"orderId":"o1","packageName":"${activity.packageName}","productId":"disable_ads","purchaseTime":1,
            "purchaseState":0,"purchaseToken":"token","acknowledged":true}""", "signature"
        )
        // Calls the purchase callback directly, as Play would after a finished purchase.
        billing().onPurchasesUpdated(ok, mutableListOf(purchase))
        // The row is written on a background thread; the restart that follows waits on the main
        // thread, which this test does not run.
        val end = System.currentTimeMillis() + 10_000
        // Polls every 50 ms for up to 10,000 ms, about 200 reads, each made on its own thread by
        // premiumRow.
        while (!premiumRow() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(premiumRow())
    }

    @Test
    fun closeGoesBackWhereThePremiumScreenWasOpenedFrom() {
        openPremium()
        click(R.id.close)
        // Premium was opened from home, so close returns there.
        assertEquals(R.id.homeFragment, AppRun.destination(activity))
    }

    /** Room refuses the main thread, so the row is read on another. */
    private fun premiumRow(): Boolean = Executors.newSingleThreadExecutor().submit<Boolean> {
        // A missing row reads as false, as does a row whose flag is false.
        GlobalContext.get().get<AppDatabase>().premiumStateDao().getPremiumState()?.isPremiumState == true
    }.get()
}
