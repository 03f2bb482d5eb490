// Stand-in for the Anko library (org.jetbrains.anko, appcompat-v7 part), which no registry serves:
// written from the project's callers, with only the members they use.
package org.jetbrains.anko.appcompat.v7

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import org.jetbrains.anko.AlertBuilder

/** Builds an AppCompat [AlertDialog]. */
class AppcompatAlertBuilder(ctx: Context) : AlertBuilder<AlertDialog>(ctx) {
    override fun build(): AlertDialog {
        val builder = AlertDialog.Builder(ctx).setCancelable(isCancelable)
        title?.let { builder.setTitle(it) }
        message?.let { builder.setMessage(it) }
        customView?.let { builder.setView(it) }
        positive?.let { (text, onClicked) -> builder.setPositiveButton(text) { dialog, _ -> onClicked(dialog) } }
        negative?.let { (text, onClicked) -> builder.setNegativeButton(text) { dialog, _ -> onClicked(dialog) } }
        return builder.create()
    }

    override fun show(): AlertDialog = build().apply { show() }
}

/** Alert factory for `alert(Appcompat, ...)`. */
object Appcompat : (Context) -> AlertBuilder<AlertDialog> {
    override fun invoke(ctx: Context): AlertBuilder<AlertDialog> = AppcompatAlertBuilder(ctx)
}

val appcompat: (Context) -> AlertBuilder<AlertDialog> = Appcompat

/** Write-only: sets the title from a string resource. */
var Toolbar.titleResource: Int
    get() = throw UnsupportedOperationException("Property does not have a getter")
    /**
     * Reading titleResource compiles here and throws UnsupportedOperationException; Anko's getter
     * is deprecated at error level and throws AnkoException.
     */
    @JvmName("setTitleResourceProperty") set(@StringRes v) = setTitle(v)

fun Toolbar.setTitleResource(@StringRes titleResource: Int) = setTitle(titleResource)
