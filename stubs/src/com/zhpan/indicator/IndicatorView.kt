/*
 * Stand-in for the page indicator view of com.zhpan.indicator, which no registry serves: it draws one
 * rounded bar per page, the current page's wider and in the checked colour, and follows the pager
 * through onPageScrolled and onPageSelected.
 */
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var normalColor = 0xFFBDBDBD.toInt()
    private var checkedColor = 0xFF1F6FEB.toInt()
    private var normalWidth = 16f
    private var checkedWidth = 40f
    private var sliderHeight = 12f
    private var gap = 10f
    private var pageSize = 0
    private var vertical = false
    var currentPosition = 0
        private set
    private var offset = 0f

    /**
     * Style and slide mode are ignored, so this stub always draws rounded bars whose extra width
     * slides linearly, whereas com.zhpan.indicator changes shape and animation by these values.
     */
    fun setIndicatorStyle(style: Int) = Unit

    fun setSlideMode(mode: Int) = Unit

    fun setSliderGap(gap: Float) {
        this.gap = gap
    }

    fun setSliderHeight(height: Float) {
        sliderHeight = height
    }

    fun setSliderColor(normal: Int, checked: Int) {
        normalColor = normal
        checkedColor = checked
    }

    fun setSliderWidth(normal: Float, checked: Float) {
        normalWidth = normal
        checkedWidth = checked
    }

    fun setOrientation(orientation: Int) {
        vertical = orientation == 1
    }

    fun setPageSize(size: Int) {
        pageSize = size
    }

    fun notifyDataChanged() {
        requestLayout()
        invalidate()
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        currentPosition = position
        offset = positionOffset
        invalidate()
    }

    fun onPageSelected(position: Int) {
        currentPosition = position
        offset = 0f
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val length = (checkedWidth + (pageSize - 1).coerceAtLeast(0) * (normalWidth + gap)).toInt()
        val thickness = sliderHeight.toInt()
        setMeasuredDimension(
            resolveSize(if (vertical) thickness else length, widthMeasureSpec),
            resolveSize(if (vertical) length else thickness, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        var start = 0f
        for (page in 0 until pageSize) {
            // The checked bar's extra width moves from the current page to the next as the pager scrolls.
            val share = when (page) {
                currentPosition -> 1f - offset
                currentPosition + 1 -> offset
                else -> 0f
            }
            val width = normalWidth + (checkedWidth - normalWidth) * share
            paint.color = if (share >= 0.5f) checkedColor else normalColor
            val rect = if (vertical) RectF(0f, start, sliderHeight, start + width) else RectF(start, 0f, start + width, sliderHeight)
            canvas.drawRoundRect(rect, sliderHeight / 2, sliderHeight / 2, paint)
            start += width + gap
        }
    }
}
