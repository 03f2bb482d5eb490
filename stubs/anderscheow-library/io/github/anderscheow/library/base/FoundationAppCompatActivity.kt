// Stand-in for io.github.anderscheow:library (not served by any registry): the root of the project's
// activities. It registers the activity on the EventBus at the stage getEventBusType() names, and gives
// the progress, alert and connectivity helpers the screens call.
package io.github.anderscheow.library.base

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import io.github.anderscheow.library.constant.EventBusType
import io.github.anderscheow.library.kotlin.isConnectedToInternet
import org.greenrobot.eventbus.EventBus

abstract class FoundationAppCompatActivity : AppCompatActivity() {

    /** Runs in onCreate before super.onCreate, e.g. to inject members that onCreate already uses. */
    open var initBeforeSuperOnCreate: () -> Unit = {}

    private var progressDialog: AlertDialog? = null

    abstract fun getResLayout(): Int

    abstract fun getToolbar(): Toolbar?

    abstract fun requiredDisplayHomeAsUp(): Boolean

    open fun getEventBusType(): EventBusType? = null

    /** Called once the content view and the toolbar are set. */
    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getEventBusType() == EventBusType.ON_CREATE && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (getEventBusType() == EventBusType.ON_CREATE) {
            EventBus.getDefault().unregister(this)
        }
        dismissProgressDialog()
        super.onDestroy()
    }

    /** Shows the toolbar given by getToolbar() as the action bar, with the up arrow when required. */
    protected fun setupToolbar() {
        getToolbar()?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(requiredDisplayHomeAsUp())
        }
    }

    /** A modal progress dialog with the given message (none for 0); replaces one already showing. */
    fun showProgressDialog(@StringRes message: Int = 0) {
        dismissProgressDialog()
        if (isFinishing) return
        progressDialog = AlertDialog.Builder(this)
            .setView(ProgressBar(this).apply { setPadding(48, 48, 48, 48) })
            .setCancelable(false)
            .apply { if (message != 0) setMessage(message) }
            .show()
    }

    fun dismissProgressDialog() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
        progressDialog = null
    }

    fun checkLoadingIndicator(active: Boolean, @StringRes message: Int) {
        if (active) showProgressDialog(message) else dismissProgressDialog()
    }

    /** Runs [action] when the device is online; otherwise tells the user and does nothing. */
    fun isConnectedToInternet(action: () -> Unit) {
        if (isConnectedToInternet()) {
            action()
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
        }
    }

    /** An alert with one OK button that runs [action] when pressed; it can only be closed by that button. */
    fun showOkAlertDialog(message: CharSequence, title: CharSequence? = null, action: () -> Unit = {}) {
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> action() }
            .show()
    }

    /** An alert with a yes and a no button, each running its action when pressed. */
    fun showYesNoAlertDialog(message: CharSequence, title: CharSequence? = null,
                             @StringRes yesButtonText: Int = android.R.string.ok,
                             @StringRes noButtonText: Int = android.R.string.cancel,
                             cancellable: Boolean = false,
                             onPositiveAction: () -> Unit, onNegativeAction: () -> Unit) {
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancellable)
            .setPositiveButton(yesButtonText) { _, _ -> onPositiveAction() }
            .setNegativeButton(noButtonText) { _, _ -> onNegativeAction() }
            .show()
    }
}
