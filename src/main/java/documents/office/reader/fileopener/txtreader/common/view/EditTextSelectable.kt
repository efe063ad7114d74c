/*
 * An AppCompatEditText that reports every selection or cursor change to one optional listener,
 * after the widget's own handling.
 */
package documents.office.reader.fileopener.txtreader.common.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class EditTextSelectable : AppCompatEditText {

    private var listener: OnSelectionChangedListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Holds a single listener: a new call replaces the previous one, and null stops reporting.
     */
    fun addOnSelectionChangedListener(l: OnSelectionChangedListener?) {
        this.listener = l
    }

    protected override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // selStart equals selEnd when only the cursor moved.
        listener?.onSelectionChanged(selStart, selEnd)
    }

    fun interface OnSelectionChangedListener {
        fun onSelectionChanged(selStart: Int, selEnd: Int)
    }
}
