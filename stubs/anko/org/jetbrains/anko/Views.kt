// Stand-in for the Anko library (org.jetbrains.anko), which no registry serves: written from the
// project's callers, with only the members they use.
package org.jetbrains.anko

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/** The view with [id] in this activity; throws when there is none. */
inline fun <reified T : View> Activity.find(@IdRes id: Int): T =
    findViewById<T>(id) ?: throw IllegalArgumentException("No view with id $id")

/**
 * In Anko, reading these write-only properties does not compile (deprecated at error level), and
 * noGetter throws AnkoException, not UnsupportedOperationException.
 */
private fun noGetter(): Nothing = throw UnsupportedOperationException("Property does not have a getter")

/** Write-only: sets the image from a drawable resource. */
var ImageView.imageResource: Int
    get() = noGetter()
    set(@DrawableRes v) = setImageResource(v)

/** Write-only: sets the text from a string resource. */
var TextView.textResource: Int
    get() = noGetter()
    @JvmName("setTextResourceProperty") set(@StringRes v) = setText(v)

fun TextView.setTextResource(@StringRes textResource: Int) = setText(textResource)

/** Write-only: sets the background to the colour of a colour resource. */
var View.backgroundColorResource: Int
    get() = noGetter()
    set(@ColorRes colorId) = setBackgroundColor(ContextCompat.getColor(context, colorId))
