// Stand-in for the Anko library (org.jetbrains.anko), which no registry serves: written from the
// project's callers, with only the members they use.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes

/**
 * Collects what an alert dialog shows; [show] builds the dialog and shows it. Button handlers get
 * the dialog, which closes after the handler returns.
 */
abstract class AlertBuilder<out D : DialogInterface>(val ctx: Context) {
    /**
     * Readable here: in Anko, title, message, isCancelable and customView have no getter
     * (deprecated at error level), so code that reads them compiles against this stub but not
     * against Anko.
     */
    var title: CharSequence? = null
    var message: CharSequence? = null
    var isCancelable: Boolean = true
    var customView: View? = null
    protected var positive: Pair<Int, (DialogInterface) -> Unit>? = null
    protected var negative: Pair<Int, (DialogInterface) -> Unit>? = null

    fun positiveButton(@StringRes buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        positive = buttonTextResource to onClicked
    }

    fun negativeButton(@StringRes buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        negative = buttonTextResource to onClicked
    }

    abstract fun build(): D

    abstract fun show(): D
}

/** Builds a framework [AlertDialog]. */
class AndroidAlertBuilder(ctx: Context) : AlertBuilder<AlertDialog>(ctx) {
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

fun Context.alert(
    message: CharSequence,
    title: CharSequence? = null,
    init: (AlertBuilder<DialogInterface>.() -> Unit)? = null
): AlertBuilder<DialogInterface> = alert(::AndroidAlertBuilder, message, title, init)

fun Context.alert(
    @StringRes message: Int,
    @StringRes title: Int? = null,
    init: (AlertBuilder<DialogInterface>.() -> Unit)? = null
): AlertBuilder<DialogInterface> = alert(::AndroidAlertBuilder, message, title, init)

fun Context.alert(init: AlertBuilder<DialogInterface>.() -> Unit): AlertBuilder<DialogInterface> =
    AndroidAlertBuilder(this).apply(init)

/** An alert whose dialog kind comes from [factory] (e.g. `Appcompat`). */
fun <D : DialogInterface> Context.alert(
    factory: (Context) -> AlertBuilder<D>,
    message: CharSequence,
    title: CharSequence? = null,
    init: (AlertBuilder<D>.() -> Unit)? = null
): AlertBuilder<D> = factory(this).apply {
    this.message = message
    title?.let { this.title = it }
    init?.invoke(this)
}

fun <D : DialogInterface> Context.alert(
    factory: (Context) -> AlertBuilder<D>,
    @StringRes message: Int,
    @StringRes title: Int? = null,
    init: (AlertBuilder<D>.() -> Unit)? = null
): AlertBuilder<D> = alert(factory, getText(message), title?.let { getText(it) }, init)

fun AlertBuilder<*>.okButton(handler: (dialog: DialogInterface) -> Unit) =
    positiveButton(android.R.string.ok, handler)

/** A list dialog; [onClick] gets the index of the tapped item. */
fun Context.selector(
    title: CharSequence? = null,
    items: List<CharSequence>,
    onClick: (DialogInterface, Int) -> Unit
) {
    val builder = AlertDialog.Builder(this)
    title?.let { builder.setTitle(it) }
    builder.setItems(items.toTypedArray()) { dialog, which -> onClick(dialog, which) }
    builder.show()
}
