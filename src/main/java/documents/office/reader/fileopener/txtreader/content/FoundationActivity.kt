/*
 * Hosts the main screen: a navigation container inside a drawer that only code can open, plus the
 * billing, ad and rating flows that the drawer and the shared ProclamationTransporter trigger.
 * onCreate inflates the binding and runs setupScreen, which fills the menu, loads session
 * preferences, sets premium button visibility, requests an interstitial, creates the billing
 * helper with its price observer, and subscribes to proclamation keys for buy, restore and
 * open-drawer requests. A completed purchase and a successful restore both write a premium
 * PremiumState row on an IO coroutine, then call restartApp on the main thread. LastAdsStorage
 * holds the loaded interstitial and a flag that lets an interstitial suppress the next open-app ad
 * on resume.
 */
package documents.office.reader.fileopener.txtreader.content

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController

import tordazo.push.messaging.TordazoMessaging

import com.tordazo.billing.BillingEvent
import com.tordazo.billing.BillingHelper
import com.tordazo.billing.BillingListener
import com.tordazo.billing.RestoreState
import com.tordazo.database.AppDatabase
import com.tordazo.database.entity.PremiumState
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics

import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.ReaderApp
import documents.office.reader.fileopener.txtreader.common.ads.LastAdsStorage
import documents.office.reader.fileopener.txtreader.common.ads.OpenAppAdHelper
import documents.office.reader.fileopener.txtreader.common.billing.BillingProducts
import documents.office.reader.fileopener.txtreader.common.preferences.LocalPreferences
import documents.office.reader.fileopener.txtreader.common.proclamation.ProclamationList
import documents.office.reader.fileopener.txtreader.common.proclamation.ProclamationTransporter
import documents.office.reader.fileopener.txtreader.common.utils.USER_SESSION
import documents.office.reader.fileopener.txtreader.common.utils.ext.restartApp
import documents.office.reader.fileopener.txtreader.common.view.Rate
import documents.office.reader.fileopener.txtreader.common.view.menu.DrawerMenuItem
import documents.office.reader.fileopener.txtreader.common.view.menu.MenuAdapter
import documents.office.reader.fileopener.txtreader.common.view.menu.MenuItemHelper
import documents.office.reader.fileopener.txtreader.content.premium.PremiumViewModel
import documents.office.reader.fileopener.txtreader.databinding.ActivityFoundationBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements BillingListener so the BillingHelper built in setupBillingService reports purchase
 * results back through onBillingEvent.
 */
class FoundationActivity : AppCompatActivity(), BillingListener {

    /**
     * Built when the activity object is constructed, with this activity as its argument; rows are
     * added later in setupDrawerMenu.
     */
    private val menuAdapter = MenuAdapter(this)
    private lateinit var proclamationTransporter: ProclamationTransporter
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Counts calls to openMenuDrawer. On the third call (count 3 > 2) an interstitial is shown and
     * the count returns to 0, so one opening in three gets an ad.
     */
    private var openMenuCount = 0
    private lateinit var lastAdsStorage: LastAdsStorage
    /**
     * Resolved lazily through Koin on first access, which happens only when a restore or purchase
     * writes the premium state.
     */
    private val database: AppDatabase by inject()

    /**
     * Koin-provided view model. It supplies the product id and offer token that createPurchase
     * buys, and receives the product and price that updatePrice finds.
     */
    private val premiumViewModel: PremiumViewModel by viewModel()
    /**
     * Nullable because onDestroy ends the connection and clears it; every other use goes through
     * ?. and does nothing once it is null.
     */
    private var billingHelper: BillingHelper? = null

    /**
     * Assigned in setupUserSession during onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userSession: LocalPreferences

    private lateinit var binding: ActivityFoundationBinding
    /**
     * The binding must be inflated and set as content before setupScreen, because nearly every
     * setup step reads binding views. The messaging helper then inspects the launching intent for
     * an open action.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFoundationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupScreen()
        disableSwipeOpenBurgerMenu()
        TordazoMessaging
            .getInstance(this)
            .checkOpenAction(intent)
    }

    /**
     * Runs once per onCreate. Observers, ad requests and the billing connection are tied to this
     * activity instance, so a recreated activity sets them all up again.
     */
    private fun setupScreen() {
        setupDrawerMenu()
        setupUserSession()
        checkPremium()
        requestInterAd()
        setupBillingService()
        disableNightTheme()
        setupProclamation()
        setupListeners()
        initAdMob()
        setupNavigation()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    /**
     * LOCK_MODE_LOCKED_CLOSED blocks only user gestures; drawerLayout.open() calls from the
     * proclamation observer and openMenuDrawer still open the drawer.
     */
    private fun disableSwipeOpenBurgerMenu() {
        // to prevent open menu by swipe
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Reads the premium flag once at creation and hides the drawer's premium button for premium
     * users; it is not re-checked later in this activity.
     */
    private fun checkPremium() {
        val premiumUser = ReaderApp.isPremiumUser()
        binding.drawerPremiumBtn.isVisible = !premiumUser
    }

    private fun setupDrawerMenu() {
        binding.menuRecycler.adapter = menuAdapter
        menuAdapter.addMenuItems(MenuItemHelper.getMenuItemList(this))
    }

    /**
     * Passes the one-time and subscription product lists, and sets this activity as listener so
     * purchase events arrive in onBillingEvent. updatePrice must run after the helper exists,
     * since it observes the helper's products flow.
     */
    private fun setupBillingService() {
        billingHelper = BillingHelper(
            this,
            BillingProducts.INAPP,
            BillingProducts.SUBSCRIPTIONS,
            listener = this
        )
        updatePrice()
    }

    /**
     * Turns the products StateFlow into LiveData observed with this activity's lifecycle, so
     * updates stop when the activity is destroyed. Each emission launches an IO coroutine that
     * looks up the one-time product with id "disable_ads".
     */
    private fun updatePrice() {
        billingHelper?.productsStateFlow?.asLiveData()?.observe(this) {
            lifecycleScope.launch(Dispatchers.IO) {
                val productId = "disable_ads"
                val bill = it.oneTimePayments.firstOrNull { pr -> pr.id == productId }
                val priceText = bill?.getFormattedPrice() ?: "..."

                // When the product is found, it is stored, made the current offer and given its
                // formatted price. When it is absent, the block returns early, so the "..."
                // fallback text is never stored. Example: an emission listing two products, one of
                // them "disable_ads", stores that product and its formatted price.
                bill?.let {
                    premiumViewModel.addOneTimePaymentWithTag(productId, bill)
                    premiumViewModel.setCurrentOffer(productId)
                    premiumViewModel.addPrice(productId, priceText)
                }?: return@launch

            }

        }


    }


    private fun setupUserSession() {
        // Opens the private preferences file named by USER_SESSION; the application context keeps
        // the preferences from holding this activity.
        val sharedPref = applicationContext.getSharedPreferences(USER_SESSION, MODE_PRIVATE)
        userSession = LocalPreferences(sharedPref)
    }


    /**
     * Wires the drawer's close control and the premium button; the premium tap logs two analytics
     * events, closes the drawer, then navigates.
     */
    private fun setupListeners() {
        binding.drawerClose.setOnClickListener {
            binding.drawerLayout.close()
        }

        binding.drawerPremiumBtn.setOnClickListener {
            FirebaseAnalytics.getInstance(this).logEvent("premium_icon_tap", null)
            FirebaseAnalytics.getInstance(this).logEvent("premium_burger_tap", null)
            binding.drawerLayout.close()
            navigateTo(R.id.premiumFragment)
        }
    }

    /**
     * Example: calls 1 and 2 only open the drawer; call 3 shows the interstitial, resets the count
     * to 0, and still opens the drawer.
     */
    private fun openMenuDrawer() {
        openMenuCount += 1
        if (openMenuCount > 2) {
            showInterAd()
            openMenuCount = 0
        }
        binding.drawerLayout.open()
    }

    /**
     * setDefaultNightMode applies to the whole process. If the mode actually changes, AppCompat
     * may recreate activities that are already running.
     */
    private fun disableNightTheme() {
        AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    /**
     * ViewModelProvider(this) scopes both view models to this activity, so any code that asks with
     * this activity as owner gets the same instances.
     */
    private fun setupProclamation() {
        lastAdsStorage = ViewModelProvider(this)[LastAdsStorage::class.java]
        proclamationTransporter = ViewModelProvider(this)[ProclamationTransporter::class.java]
        // Each emitted proclamation is dispatched by key, and unknown keys are ignored.
        // OPEN_DRAWER opens the drawer directly, bypassing the openMenuCount counter, so it never
        // shows an interstitial.
        proclamationTransporter.proclamation.observe(this) { proclamation ->
            when (proclamation.key) {

                ProclamationList.CREATE_PURCHASE -> {
                    createPurchase()
                }

                ProclamationList.RESTORE_PURCHASE -> {
                    restorePurchases()
                }

                ProclamationList.OPEN_DRAWER -> binding.drawerLayout.open()

                else -> {}
            }
        }
    }

    /**
     * Buys whatever product id and offer token premiumViewModel holds when the request arrives,
     * which is normally the offer that updatePrice set through setCurrentOffer.
     */
    private fun createPurchase() {
        billingHelper?.launchPurchaseFlow(
            activity = this,
            productId = premiumViewModel.productId,
            offerToken = premiumViewModel.offerToken
        )
    }

    /**
     * The restore callback has three outcomes. BillingNotConnected or Failed shows a "no
     * purchases" toast. Success writes the premium state and restarts. Any other state does
     * nothing.
     */
    private fun restorePurchases() {
        billingHelper?.restorePurchases { restoreState ->
            if (restoreState == RestoreState.BillingNotConnected
                || restoreState == RestoreState.Failed
            ) {
                // lifecycleScope defaults to the main dispatcher, so the toast is shown on the UI
                // thread whatever thread the callback runs on.
                lifecycleScope.launch {
                    Toast.makeText(this@FoundationActivity, R.string.no_purchases, Toast.LENGTH_SHORT)
                        .show()
                }
            } else if (restoreState == RestoreState.Success) {
                // The database write runs on IO, and restartApp is called on Main only after the
                // write returns, so the restarted app reads the new premium state.
                lifecycleScope.launch(Dispatchers.IO) {
                    database.premiumStateDao()
                        .updatePremiumState(
                            PremiumState(
                                isPremiumState = true,
                            )
                        )
                    withContext(Dispatchers.Main){
                        restartApp()
                    }
                }
            }

        }
    }


    private fun initAdMob() {
        // Starts the Mobile Ads SDK with an empty completion callback; nothing waits for
        // initialization to finish.
        MobileAds.initialize(this) {}
    }


    /**
     * Navigates through the NavController of the main_container host. fragmentId must be a
     * destination or action in that graph, otherwise navigate throws IllegalArgumentException.
     */
    private fun navigateTo(@IdRes fragmentId: Int) {
        findNavController(R.id.main_container)
            .navigate(fragmentId)
    }



    override fun onResume() {
        super.onResume()
        // The destination listener is added on every resume and removed in onPause, so it is never
        // registered twice.
        binding.mainContainer.findNavController().addOnDestinationChangedListener(listener)
        // A null flag counts as allowed, so an open-app ad starts on resume unless showInterAd has
        // just set the flag to false. The flag is then reset to true, so only the first resume
        // after an interstitial is skipped.
        if (lastAdsStorage.isCanToShowOpenAds.value != false) {
            OpenAppAdHelper.start(this@FoundationActivity)
        }
        lastAdsStorage.isCanToShowOpenAds.value = true
    }

    /**
     * The listener is removed before super.onPause, mirroring its addition after super.onResume.
     */
    override fun onPause() {
        binding.mainContainer.findNavController()
            .removeOnDestinationChangedListener(listener)
        super.onPause()
    }


    /**
     * Called once from setupScreen. A loaded ad goes to lastAdsStorage.lastInterAd, and a failed
     * load clears it to null, so showInterAd then has nothing to show.
     */
    private fun requestInterAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,
            "ca-app-pub-0000000000000000/0000000000", adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    lastAdsStorage.lastInterAd.value = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    lastAdsStorage.lastInterAd.value = interstitialAd
                }
            })
    }


    /**
     * Premium users never see it. The open-ad flag is cleared before showing, so returning from
     * the interstitial does not stack an open-app ad on top; the flag is cleared even when no ad
     * is loaded.
     */
    private fun showInterAd() {
        if (!ReaderApp.isPremiumUser()) {
            lastAdsStorage.isCanToShowOpenAds.value = false
            lastAdsStorage.lastInterAd.value?.show(this)
        }
    }


    /**
     * Public entry point for drawer menu selections. In-app destinations close the drawer first,
     * while share, more-apps and privacy launch external activities and leave the drawer as it is.
     * Any item without a branch is ignored.
     */
    fun openMenuItem(id: DrawerMenuItem.MenuItem) {
        when (id) {
            DrawerMenuItem.MenuItem.HOME -> {
                binding.drawerLayout.close()
                navigateTo(R.id.homeFragment)
            }


            DrawerMenuItem.MenuItem.RATE_US -> {
                binding.drawerLayout.close()
                showRateUs()
            }

            DrawerMenuItem.MenuItem.FEEDBACK -> {
                binding.drawerLayout.close()
                navigateTo(R.id.feedBackFragment)
            }

            DrawerMenuItem.MenuItem.CONTACT_US -> {
                binding.drawerLayout.close()
                navigateTo(R.id.contactUsFragment)
            }

            DrawerMenuItem.MenuItem.SHARE -> {
                // Sends the store listing link as plain text through a system chooser with no
                // title.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=documents.office.reader.fileopener.txtreader"
                    )
                    type = "text/plain"
                }

                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }

            DrawerMenuItem.MenuItem.MORE_APPS -> {
                // ACTION_VIEW with a web URI opens whichever app handles it. startActivity throws
                // ActivityNotFoundException if no app can handle it.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data =
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")
                }
                startActivity(intent)
            }

            DrawerMenuItem.MenuItem.PRIVACY -> {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data =
                        Uri.parse("https://privacy.example/policy")
                }
                startActivity(intent)
            }

            else -> {}
        }
    }

    private fun showRateUs() {
        // Starts at 4, so tapping submit without choosing a star counts as 4 and just closes the
        // dialog.
        var rateUsMark = 4
        val dialogView = LayoutInflater.from(this).inflate(R.layout.alert_rate_us, null)

        val cancelButton = dialogView.findViewById<AppCompatTextView>(R.id.cancel_button)
        val submitButton = dialogView.findViewById<AppCompatTextView>(R.id.submit_button)
        val star1 = dialogView.findViewById<ImageView>(R.id.star1)
        val star2 = dialogView.findViewById<ImageView>(R.id.star2)
        val star3 = dialogView.findViewById<ImageView>(R.id.star3)
        val star4 = dialogView.findViewById<ImageView>(R.id.star4)
        val star5 = dialogView.findViewById<ImageView>(R.id.star5)

        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(true)
            .show()

        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        star1.setOnClickListener {
            rateUsMark = 1
            changeRate(Rate.ONE, star1, star2, star3, star4, star5)
        }

        star2.setOnClickListener {
            rateUsMark = 2
            changeRate(Rate.TWO, star1, star2, star3, star4, star5)
        }

        star3.setOnClickListener {
            rateUsMark = 3
            changeRate(Rate.THREE, star1, star2, star3, star4, star5)
        }

        star4.setOnClickListener {
            rateUsMark = 4
            changeRate(Rate.FOUR, star1, star2, star3, star4, star5)
        }

        star5.setOnClickListener {
            rateUsMark = 5
            changeRate(Rate.FIVE, star1, star2, star3, star4, star5)
        }

        // Marks 1 to 3 open an email composer to support before the dialog closes; marks 4 and 5
        // only dismiss it. Example: tapping star2 sets the mark to 2, so submit opens the
        // composer.
        submitButton.setOnClickListener {
            if (rateUsMark in (1..3)) {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:support@studio.example")
                }
                startActivity(intent)
            }
            dialog.dismiss()
        }
    }


    /**
     * Fills stars 1 through n with the selected drawable and the rest with the unselected one.
     * Example: Rate.THREE selects star1 to star3 and unselects star4 and star5. Each call loads a
     * fresh drawable for every star.
     */
    private fun changeRate(
        rate: Rate,
        star1: ImageView,
        star2: ImageView,
        star3: ImageView,
        star4: ImageView,
        star5: ImageView
    ) {
        when (rate) {
            Rate.ONE -> {
                star1.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_select
                    )
                )
                star2.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_unselect
                    )
                )
                star3.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_unselect
                    )
                )
                star4.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_unselect
                    )
                )
                star5.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_unselect
                    )
                )

            }

            Rate.TWO -> {
                star1.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_select
                    )
                )
                star2.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_select
                    )
                )
                star3.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_unselect
                    )
                )
                star4.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_unselect
                    )
                )
                star5.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_unselect
                    )
                )

            }

            Rate.THREE -> {
                star1.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_select
                    )
                )
                star2.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_select
                    )
                )
                star3.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_select
                    )
                )
                star4.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_unselect
                    )
                )
                star5.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_unselect
                    )
                )

            }

            Rate.FOUR -> {
                star1.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_select
                    )
                )
                star2.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_select
                    )
                )
                star3.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_select
                    )
                )
                star4.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_select
                    )
                )
                star5.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_unselect
                    )
                )

            }

            Rate.FIVE -> {
                star1.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_select
                    )
                )
                star2.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_select
                    )
                )
                star3.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_select
                    )
                )
                star4.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_select
                    )
                )
                star5.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_star_select
                    )
                )

            }
        }

    }

    /**
     * Only PURCHASE_COMPLETE is handled, through the same write-then-restart path as a successful
     * restore; message and responseCode are not used, and every other event is ignored.
     */
    override fun onBillingEvent(event: BillingEvent, message: String?, responseCode: Int?) {
        when (event) {
            BillingEvent.PURCHASE_COMPLETE -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    database.premiumStateDao()
                        .updatePremiumState(
                            PremiumState(
                                isPremiumState = true,
                            )
                        )
                    withContext(Dispatchers.Main){
                        restartApp()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Ends the billing client connection and drops the helper, so later ?. calls on billingHelper
     * do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingHelper?.endClientConnection()
        billingHelper = null
    }

    private fun setupNavigation() {
    }

    private val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
        when (destination.id) {
        }
    }

}
