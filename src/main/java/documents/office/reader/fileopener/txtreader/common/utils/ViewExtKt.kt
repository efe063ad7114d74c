/*
 * Extensions for Android views. They add debounced clicks, visibility shortcuts, and a file-name
 * check whose message comes from string resources.
 */
@file:JvmName("ViewExtKt")

package documents.office.reader.fileopener.txtreader.common.utils

import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import documents.office.reader.fileopener.txtreader.R

/**
 * Each listener keeps its own lastClickTime. It is reset only after action runs, so clicks that
 * arrive inside the window neither run the action nor extend the window.
 */
fun View.setSingleClickListener(debounceTime: Long = 1000L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // With the default of 1000: a click at 5000 ms runs, a click at 5600 is ignored, and a
            // click at 6100 runs.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.hide() {
    this.visibility = View.INVISIBLE
}

fun TextView.emptyText() {
    this.text = ""
}

fun EditText.getFileName(): String {
    return this.text.toString()
}

/**
 * Returns the first failing rule, checking emptiness before length. The "#" in the min-symbols
 * message is replaced by minSymbol, so the default gives "6".
 */
fun EditText.isEntered(minSymbol: Int = 6): SValResult {
    return when {
        this.text.isNullOrEmpty() -> SValResult.ValidEmpty(
            this.context.resources.getString(R.string.alert_filename_no_empty)
        )

        this.text.length < minSymbol -> SValResult.ValidMinCount(
            this.context.resources.getString(R.string.alert_filename_min_symbols).replace(
                "#", minSymbol.toString()
            )
        )

        else -> SValResult.ValidOk
    }
}
