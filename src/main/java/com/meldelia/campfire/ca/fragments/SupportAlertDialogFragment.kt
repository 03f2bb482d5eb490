/*
 * Shows a support alert dialog whose content comes from optional arguments. `newInstance` writes
 * only the non-null values into a `Bundle` under fixed keys, and the `argument` delegates read
 * them back by the same keys. When `init` runs, `initContent` fills the message, error code, error
 * message and secondary button, hiding the error views and the secondary button when their value
 * is absent. The close, call and email buttons are wired to fixed actions. The secondary button
 * uses whatever `onSecondaryButtonOnClickListener` holds at that moment.
 */
package com.meldelia.campfire.ca.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.base.CustomBaseDialogFragment
import io.github.anderscheow.library.kotlin.argument
import io.github.anderscheow.library.kotlin.gone
import io.github.anderscheow.library.kotlin.toast
import org.jetbrains.anko.setTextResource
import org.jetbrains.anko.support.v4.makeCall

class SupportAlertDialogFragment : CustomBaseDialogFragment() {
    companion object {
        fun newInstance(messageResourceId: Int? = null,
                        errorCode: String? = null,
                        errorMessage: String? = null,
                        buttonResourceId: Int? = null): SupportAlertDialogFragment {
            val dialog = SupportAlertDialogFragment()
            val args = Bundle()
            
            // These keys must match the ones used by the delegates below. A null parameter leaves
            // its key out, so the delegate yields null. For example, `newInstance(errorCode =
            // "E1")` stores only the error code key, so the error message view and the secondary
            // button end up hidden.
            messageResourceId?.run { args.putInt("SUPPORT_ALERT_MESSAGE", this) }
            errorCode?.run { args.putString("SUPPORT_ALERT_ERROR_CODE", this) }
            errorMessage?.run { args.putString("SUPPORT_ALERT_ERROR_MESSAGE", this) }
            buttonResourceId?.run { args.putInt("SUPPORT_ALERT_BUTTON", this) }
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * The listener is read once, when `initContent` attaches it. Replacing it after `init` has run
     * does not change what the secondary button does. By default the button dismisses the dialog.
     */
    var onSecondaryButtonOnClickListener = View.OnClickListener { dismiss() }

    private val messageResourceId: Int? by argument("SUPPORT_ALERT_MESSAGE")
    private val errorCode: String? by argument("SUPPORT_ALERT_ERROR_CODE")
    private val errorMessage: String? by argument("SUPPORT_ALERT_ERROR_MESSAGE")
    private val buttonResourceId: Int? by argument("SUPPORT_ALERT_BUTTON")

    //region Override Methods
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window animation style is set here because the dialog's window has to exist before
        // it can be configured.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // This runs on every resume. It stretches the window to the full width while the
            // height wraps the content.
            dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun getResLayout(): Int = R.layout.dialog_fragment_support_alert

    override fun init() {
        // Touches outside the dialog do not cancel it, so the close button or the secondary button
        // is the way out.
        dialog?.setCanceledOnTouchOutside(false)
        // This replaces the window's default background with a transparent one, so only the
        // inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initContent()
    }
    //endregion

    //region Initial Views
    private fun initContent() {
        // Unlike the other fields, a missing message does not hide the view. The text view keeps
        // whatever text the layout gives it.
        this.messageResourceId?.run {
            requireView().findViewById<TextView>(R.id.txt_message).setTextResource(this)
        }

        this.errorCode?.run {
            // The raw code is formatted into the `error_code_general` string resource rather than
            // shown as-is.
            requireView().findViewById<TextView>(R.id.txt_error_code).text = getString(R.string.error_code_general, this)
        } ?: run {
            requireView().findViewById<TextView>(R.id.txt_error_code).gone()
        }

        this.errorMessage?.run {
            requireView().findViewById<TextView>(R.id.txt_error_message).text = this
        } ?: run {
            requireView().findViewById<TextView>(R.id.txt_error_message).gone()
        }

        this.buttonResourceId?.run {
            // The same `btn_secondary` view is looked up as a `TextView` both to set its text and,
            // further down, to attach the click listener.
            requireView().findViewById<TextView>(R.id.btn_secondary).setTextResource(this)
        } ?: run {
            requireView().findViewById<TextView>(R.id.btn_secondary).gone()
        }

        requireView().findViewById<ImageButton>(R.id.btn_close).setOnClickListener { dismiss() }

        requireView().findViewById<ImageButton>(R.id.btn_call).setOnClickListener {
            // Anko's `makeCall` starts a call to a fixed number from the fragment.
            makeCall("5550100")
        }

        requireView().findViewById<ImageButton>(R.id.btn_email).setOnClickListener {
            // If the fragment has no context, nothing is copied and no toast is shown.
            context?.run {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip's label and its text are the same support address string.
                val clip = ClipData.newPlainText("support@mail.example", "support@mail.example")
                clipboard.primaryClip = clip
                toast(R.string.common_email_copied)
            }
        }

        requireView().findViewById<TextView>(R.id.btn_secondary).setOnClickListener(onSecondaryButtonOnClickListener)
    }
    //endregion
}
