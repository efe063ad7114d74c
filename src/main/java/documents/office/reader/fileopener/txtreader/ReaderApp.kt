/*
 * Application subclass that starts app-wide services at launch: image loading, push messaging,
 * Koin injection, billing, ads and an app-open ad manager. The companion holds the current
 * instance and a process-wide premium flag. A database flow and the billing callback both feed
 * that flag.
 */
package documents.office.reader.fileopener.txtreader

import android.app.Application
import tordazo.push.messaging.TordazoMessaging
import com.tordazo.billing.BillingHelper
import com.tordazo.database.AppDatabase
import com.tordazo.database.databaseModule
import com.tordazo.database.entity.PremiumState
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.gms.ads.MobileAds
import documents.office.reader.fileopener.txtreader.common.ads.AppOpenManager
import documents.office.reader.fileopener.txtreader.common.billing.BillingProducts
import documents.office.reader.fileopener.txtreader.common.preferences.LocalPreferences
import documents.office.reader.fileopener.txtreader.common.utils.USER_SESSION
import documents.office.reader.fileopener.txtreader.di.mainModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class ReaderApp : Application() {

    companion object {

        @Synchronized
        fun getInstance(): ReaderApp? {
            return instance
        }

        /**
         * Read through isPremiumUser and written from IO coroutines by the database collector and
         * the billing callback.
         */
        private var premiumUser: Boolean = false

        private var instance: ReaderApp? = null

        fun isPremiumUser(): Boolean {
            return premiumUser
        }
    }

    /**
     * Resolved lazily by Koin on first access.
     */
    internal val database by inject<AppDatabase>()

    internal var billingHelper: BillingHelper? = null
    private var appOpenManager: AppOpenManager? = null
    lateinit var userSession: LocalPreferences

    override fun onCreate() {
        super.onCreate()
        instance = this
        Fresco.initialize(applicationContext)

        TordazoMessaging.getInstance(this).init("TORDAZO_APP_ID")
        // Runs before AppOpenManager is built, because userSession is lateinit and reading it
        // unset throws.
        setupUserSession()
        startKoin {
            androidContext(this@ReaderApp)
            modules(mainModule, databaseModule)
        }
        // Called after startKoin because it reads database, and that lazy lookup needs Koin to be
        // started.
        initBilling()

        MobileAds.initialize(this) { initializationStatus ->
        }
        appOpenManager = AppOpenManager(this, userSession)
    }

    /**
     * Does nothing if onCreate has not yet built appOpenManager.
     */
    fun showOpenAds() {
        appOpenManager?.showAdIfAvailable()
    }

    private fun setupUserSession() {
        userSession = LocalPreferences(getSharedPreferences(USER_SESSION, MODE_PRIVATE))
    }

    private fun initBilling() {

        CoroutineScope(Dispatchers.IO).launch {

            // Collected for the app's lifetime, so premiumUser follows every change to the stored
            // row, and a missing row maps to a default PremiumState.
            database.premiumStateDao().getPremiumStateFlow()
                .map { it ?: PremiumState() }
                .flowOn(Dispatchers.IO)
                .collect {
                    premiumUser = it.isPremiumState
                }

        }

        // The callback stores the billing result and mirrors it into premiumUser, then ends the
        // client connection and clears the field, leaving billingHelper null after the first
        // result.
        billingHelper =
            BillingHelper(
                applicationContext,
                BillingProducts.INAPP,
                BillingProducts.SUBSCRIPTIONS,
                { isPremium ->
                    CoroutineScope(Dispatchers.IO).launch {
                        database.premiumStateDao()
                            .updatePremiumState(PremiumState(isPremiumState = isPremium))
                        premiumUser = isPremium
                        billingHelper?.endClientConnection()
                        billingHelper = null
                    }
                }
            )
    }


}
