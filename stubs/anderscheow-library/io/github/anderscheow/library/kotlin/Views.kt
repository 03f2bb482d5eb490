// Stand-in for io.github.anderscheow:library (not served by any registry): the view helpers the project calls.
@file:JvmName("ViewUtil")

package io.github.anderscheow.library.kotlin

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Shows a field that was taken out of the layout with [hideField]. */
fun View.showField() {
    visibility = View.VISIBLE
}

fun View.hideField() {
    visibility = View.GONE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

/** Lets the text shrink (12sp down to its set size at most) so it fits its bounds on one view. */
@Suppress("DEPRECATION")
fun TextView.setSizeTextTypeToUniform() {
    val maxSp = (textSize / resources.displayMetrics.scaledDensity).toInt().coerceAtLeast(13)
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 12, maxSp, 1, TypedValue.COMPLEX_UNIT_SP)
}
