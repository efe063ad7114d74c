package com.pellaria

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewConfiguration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidViewConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.pellaria.recycler.databinding.WidgetFrogoShimmerRecyclerviewBinding
import com.pellaria.uikit.databinding.FrogoRvGridType1Binding
import com.pellaria.uikit.theme.PlaygroundTheme
import kotlinx.coroutines.Dispatchers

/** The UI kit's public calls, as the example and the tests make them. */
object UiKit {

    fun gridWithTitle(context: Context, title: String): FrogoRvGridType1Binding =
        FrogoRvGridType1Binding.inflate(LayoutInflater.from(context)).apply { frogoRvGridType1TvTitle.text = title }

    fun shimmerWidget(context: Context): WidgetFrogoShimmerRecyclerviewBinding =
        WidgetFrogoShimmerRecyclerviewBinding.inflate(LayoutInflater.from(context))

    /** Composes into nodes that are kept nowhere. */
    private class Nodes : AbstractApplier<Any>(Unit) {
        override fun insertTopDown(index: Int, instance: Any) = Unit
        override fun insertBottomUp(index: Int, instance: Any) = Unit
        override fun remove(index: Int, count: Int) = Unit
        override fun move(from: Int, to: Int, count: Int) = Unit
        override fun onClear() = Unit
    }

    /**
     * Composes PlaygroundTheme around a Text, with the platform's locals a window would give, and
     * reads back the primary colour that the Text sees. (Compose's own window, AndroidComposeView,
     * needs a newer androidx.core than aapt can link here, so nothing is drawn.)
     */
    fun themePrimary(context: Context, dark: Boolean): Color {
        var primary = Color.Unspecified
        val composition = Composition(Nodes(), Recomposer(Dispatchers.Unconfined))
        composition.setContent {
            CompositionLocalProvider(
                LocalDensity provides Density(context),
                LocalLayoutDirection provides LayoutDirection.Ltr,
                LocalFontFamilyResolver provides createFontFamilyResolver(context),
                LocalViewConfiguration provides AndroidViewConfiguration(ViewConfiguration.get(context)),
            ) {
                PlaygroundTheme(darkTheme = dark) {
                    primary = MaterialTheme.colors.primary
                    Text("Hello")
                }
            }
        }
        composition.dispose()
        return primary
    }
}
