/*
 * Launches FoundationActivity from the launcher's intent through AppRun, on Robolectric's clock
 * with native graphics, and checks which navigation destination and texts show. A first start
 * stays on the splash for the wait and then moves to onboarding, and the onboarding page survives
 * recreation. A later start, with onboarding marked done, lands on home. There a Proclamation
 * posted to the activity's ProclamationTransporter opens the drawer. Koin is stopped after each
 * test through AppRun.end.
 */
package documents.office.reader.fileopener.txtreader

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import documents.office.reader.fileopener.txtreader.common.proclamation.Proclamation
import documents.office.reader.fileopener.txtreader.common.proclamation.ProclamationList
import documents.office.reader.fileopener.txtreader.common.proclamation.ProclamationTransporter
import documents.office.reader.fileopener.txtreader.content.FoundationActivity
import documents.office.reader.fileopener.txtreader.databinding.ActivityFoundationBinding
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @After
    fun end() = AppRun.end()

    /**
     * Returns the id of the navigation graph's current destination, or null while the graph has
     * none.
     */
    private fun destination(activity: FoundationActivity) =
        activity.findNavController(R.id.main_container).currentDestination?.id

    @Test
    fun aFirstStartShowsTheSplashForSevenSecondsThenOnboarding() {
        AppRun.device()
        val intent = AppRun.context.packageManager.getLaunchIntentForPackage(AppRun.context.packageName)!!
        // Built directly rather than through AppRun.launch, because launch already lets eight
        // seconds pass and would skip past the splash.
        val controller = Robolectric.buildActivity(FoundationActivity::class.java, intent).setup()
        val activity = controller.get()
        // After six seconds the splash still shows. Two more seconds, eight in all, reach
        // onboarding.
        AppRun.settle(Duration.ofSeconds(6))
        assertEquals(R.id.splashFragment, destination(activity))

        AppRun.settle(Duration.ofSeconds(2))
        assertEquals(R.id.onBoardingFragment, destination(activity))
        val texts = AppRun.texts(activity)
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.onboarding_first)))
        assertTrue(texts.contains("Next"))

        // Moves to the second page and recreates the activity, so the assertion checks that the
        // page shown is kept across recreation rather than reset to the first.
        activity.findViewById<android.view.View>(R.id.nextTextView).performClick()
        AppRun.settle()
        controller.recreate()
        AppRun.settle()
        assertTrue(AppRun.texts(controller.get()).contains(activity.getString(R.string.onboarding_second)))
    }

    @Test
    fun aLaterStartGoesHomeAndTheDrawerOpensFromCode() {
        AppRun.device()
        AppRun.laterStart()
        // A document was opened on the earlier start, which sets this flag.
        AppRun.prefs().isFirstFileOpening = true
        val activity = AppRun.launch().get()
        assertEquals(R.id.homeFragment, destination(activity))

        // The ViewModel is scoped to the activity, so setting its proclamation value here is seen
        // by the activity, which opens the drawer.
        ViewModelProvider(activity)[ProclamationTransporter::class.java].proclamation
            .value = Proclamation(ProclamationList.OPEN_DRAWER)
        // Passing the activity makes settle draw frames, so the drawer's slide runs to its end
        // before isOpen is read.
        AppRun.settle(activity = activity)
        val binding = ActivityFoundationBinding.bind(activity.findViewById(R.id.drawer_layout))
        assertTrue(binding.drawerLayout.isOpen)
        // Only the menu items that are laid out and shown are collected, in drawing order.
        assertEquals(
            listOf("Home", "Rate us", "Feedback", "Contact us", "More apps", "Privacy", "Share"),
            AppRun.texts(binding.menuRecycler)
        )
    }
}
