/*
 * Robolectric tests that assert what UiKitExample only prints: the grid title and root, where the
 * shimmer widget's recycler view sits, and the light and dark primary colours.
 */
package com.pellaria

import android.app.Application
import com.facebook.shimmer.ShimmerFrameLayout
import com.pellaria.recycler.widget.FrogoRecyclerView
import com.pellaria.uikit.theme.Purple200
import com.pellaria.uikit.theme.Purple500
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiKitTest {

    /**
     * A getter, so each use fetches the current Robolectric application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aGridLayoutInflatesThroughItsBindingAndTakesATitle() {
        val grid = UiKit.gridWithTitle(context, "Poster")
        assertEquals("Poster", grid.frogoRvGridType1TvTitle.text.toString())
        // Checks that the binding's root is the same object as its named root LinearLayout.
        assertSame(grid.root, grid.frogoRvGridType1RootLinearLayout)
    }

    @Test
    fun theShimmerWidgetHoldsARecyclerViewInsideItsShimmer() {
        val widget = UiKit.shimmerWidget(context)
        val inner: FrogoRecyclerView = widget.widgetFsrvShimmerRecyclerview
        var parent = inner.parent
        // Climbs the parents until it reaches a ShimmerFrameLayout or runs out. If there is no
        // such ancestor, parent ends null and the next assertion fails.
        while (parent != null && parent !is ShimmerFrameLayout) parent = parent.parent
        assertSame(widget.widgetFsrvShimmer, parent)
        // Compares exact classes, so a subclass of FrogoRecyclerView would fail.
        assertEquals(FrogoRecyclerView::class.java, widget.widgetFsrvRecyclerview.javaClass)
    }

    @Test
    fun thePlaygroundThemeGivesItsLightAndDarkPrimary() {
        // Each call composes and disposes a fresh composition, so the light and dark results are
        // independent.
        assertEquals(Purple500, UiKit.themePrimary(context, dark = false))
        assertEquals(Purple200, UiKit.themePrimary(context, dark = true))
    }
}
