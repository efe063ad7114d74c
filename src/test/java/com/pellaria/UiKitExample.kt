/*
 * Runs the three UI kit calls under Robolectric and prints what they return instead of asserting.
 * It prints the grid's title, the classes of the shimmer widget's two views, and whether
 * themePrimary yields Purple500 for light and Purple200 for dark.
 */
package com.pellaria

import android.app.Application
import com.pellaria.uikit.theme.Purple200
import com.pellaria.uikit.theme.Purple500
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The README's example of the UI kit: `mvn -q test -Dtest=UiKitExample`. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiKitExample {

    @Test
    fun example() {
        // Robolectric's application, used as the context for inflation and for the theme's locals.
        val context = RuntimeEnvironment.getApplication()
        val grid = UiKit.gridWithTitle(context, "Poster")
        println("grid title: ${grid.frogoRvGridType1TvTitle.text}")
        val widget = UiKit.shimmerWidget(context)
        println("shimmer widget: ${widget.widgetFsrvShimmer.javaClass.simpleName} holding ${widget.widgetFsrvShimmerRecyclerview.javaClass.simpleName}")
        val light = UiKit.themePrimary(context, dark = false)
        val dark = UiKit.themePrimary(context, dark = true)
        // Prints true or false rather than failing, so a wrong colour shows only in the output.
        println("light primary: $light (Purple500: ${light == Purple500})")
        println("dark primary: $dark (Purple200: ${dark == Purple200})")
    }
}
