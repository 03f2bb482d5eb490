/*
 * Shows a full-width confirmation dialog with a transparent background that displays a name taken
 * from the fragment arguments and offers yes, close, call and copy-email actions. The yes and
 * close buttons use replaceable listeners, which by default set isDismissedByUserAction before
 * dismissing. onDismiss passes that flag to onDismissedListener, so a caller can tell button
 * dismissals from other ones. Listeners must be replaced before initContent runs, because it reads
 * them only once.
 */
package com.meldelia.campfire.ca.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.base.CustomBaseDialogFragment
import io.github.anderscheow.library.kotlin.argument
import io.github.anderscheow.library.kotlin.toast
import org.jetbrains.anko.support.v4.makeCall

class ConfirmIdentityAlertDialogFragment : CustomBaseDialogFragment() {

    companion object {
        fun newInstance(name: String): ConfirmIdentityAlertDialogFragment {
            val fragment = ConfirmIdentityAlertDialogFragment()
            val bundle = Bundle()
            // This key must match the one read by the name delegate below, or reading name will
            // fail.
            bundle.putString("CONFIRM_IDENTITY_ALERT_NAME", name)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays false unless a button listener sets it, so a back-press dismissal reports false.
     */
    var isDismissedByUserAction = false

    private val name: String by argument("CONFIRM_IDENTITY_ALERT_NAME")

    /**
     * A replacement listener must set isDismissedByUserAction itself if the dismissal should
     * report true.
     */
    var onYesButtonOnClickListener: View.OnClickListener = View.OnClickListener {
        isDismissedByUserAction = true
        dismiss()
    }

    var onNoButtonOnClickListener: View.OnClickListener = View.OnClickListener {
        isDismissedByUserAction = true
        dismiss()
    }

    var onDismissedListener: (Boolean) -> Unit = {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onResume() {
        super.onResume()
        // The width only changes while the fragment is attached to an activity.
        activity?.let {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Called before super.onDismiss, so the listener runs while the fragment is still being
        // torn down.
        onDismissedListener(isDismissedByUserAction)
        super.onDismiss(dialog)
    }

    override fun getResLayout(): Int {
        return R.layout.dialog_fragment_confirm_identity_alert
    }

    override fun init() {
        // Outside taps can't dismiss the dialog, so they never report false.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initContent()
    }

    private fun initContent() {
        // requireView throws if the view isn't created yet, so this must run after view creation.
        val nameTextView: TextView = requireView().findViewById(R.id.txt_name)
        nameTextView.text = name

        val closeButton: ImageButton = requireView().findViewById(R.id.btn_close)
        // Close reuses the no listener, so by default it also counts as a user dismissal.
        closeButton.setOnClickListener(onNoButtonOnClickListener)

        val callImageButton: ImageButton = requireView().findViewById(R.id.btn_call)
        callImageButton.setOnClickListener {
            makeCall("85200000000")
        }

        // Copies the customer service e-mail address to the clipboard
        val emailImageButton: ImageButton = requireView().findViewById(R.id.btn_email)
        emailImageButton.setOnClickListener {
            // Does nothing when the fragment has no context.
            context?.let {
                val clipboard: ClipboardManager = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("support@company.example", "support@company.example")
                clipboard.setPrimaryClip(clip)
                toast(R.string.common_email_copied)
            }
        }

        val yesButton: Button = requireView().findViewById(R.id.button_yes)
        yesButton.setOnClickListener(onYesButtonOnClickListener)
    }

}
