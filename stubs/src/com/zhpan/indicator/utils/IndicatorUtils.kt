/*
 * Stand-in for com.zhpan.indicator's IndicatorUtils, which no registry serves: the one call the app
 * makes, dp2px.
 */
package com.zhpan.indicator.utils

import android.content.res.Resources

object IndicatorUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
