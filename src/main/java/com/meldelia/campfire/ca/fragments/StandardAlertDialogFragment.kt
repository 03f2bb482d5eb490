/*
 * Shows an alert whose message, error code, error message and button label all come from optional
 * arguments. newInstance stores only the non-null ones, so a missing key reads back as null.
 * initContent then hides the error code and message views when they are absent, and keeps the
 * layout's text when the message or button resource is missing. The primary button runs
 * onPrimaryButtonOnClickListener, which dismisses by default.
 */
package com.meldelia.campfire.ca.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.StringRes
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.base.CustomBaseDialogFragment
import io.github.anderscheow.library.kotlin.argument
import io.github.anderscheow.library.kotlin.gone
import org.jetbrains.anko.textResource

class StandardAlertDialogFragment : CustomBaseDialogFragment() {

    companion object {
        fun newInstance(
            @StringRes messageResourceId: Int? = null,
            errorCode: String? = null,
            errorMessage: String? = null,
            @StringRes buttonResourceId: Int? = null
        ): StandardAlertDialogFragment {
            val fragment = StandardAlertDialogFragment()
            val bundle = Bundle()
            messageResourceId?.let { bundle.putInt("STANDARD_ALERT_MESSAGE", it) }
            errorCode?.let { bundle.putString("STANDARD_ALERT_ERROR_CODE", it) }
            errorMessage?.let { bundle.putString("STANDARD_ALERT_ERROR_MESSAGE", it) }
            buttonResourceId?.let { bundle.putInt("STANDARD_ALERT_BUTTON", it) }

            fragment.arguments = bundle

            return fragment
        }
    }

    private val messageResourceId: Int? by argument("STANDARD_ALERT_MESSAGE")
    private val errorCode: String? by argument("STANDARD_ALERT_ERROR_CODE")
    private val errorMessage: String? by argument("STANDARD_ALERT_ERROR_MESSAGE")
    private val buttonResourceId: Int? by argument("STANDARD_ALERT_BUTTON")

    /**
     * Read once in initContent, so any replacement must be assigned before the view is set up. A
     * later assignment does not reach the button.
     */
    var onPrimaryButtonOnClickListener: View.OnClickListener = View.OnClickListener {
        dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onResume() {
        super.onResume()

        // Re-applied on every resume, stretching the dialog to full width with height wrapping its
        // content. Skipped while no activity is attached.
        activity?.let {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun init() {
        // Outside taps do not close this dialog; only the close button and the primary listener
        // do.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initContent()
    }

    private fun initContent() {
        messageResourceId?.let {
            requireView().findViewById<TextView>(R.id.txt_message).textResource = it
        }
        errorCode?.let {
            // The error code fills the placeholder of error_code_general; with no code the whole
            // view is removed from layout.
            requireView().findViewById<TextView>(R.id.txt_error_code).text = getString(R.string.error_code_general, it)
        } ?: run {
            requireView().findViewById<TextView>(R.id.txt_error_code).gone()
        }

        errorMessage?.let {
            requireView().findViewById<TextView>(R.id.txt_error_message).text = it
        } ?: run {
            requireView().findViewById<TextView>(R.id.txt_error_message).gone()
        }
        buttonResourceId?.let {
            requireView().findViewById<Button>(R.id.button_primary).textResource = it
        }
        requireView().findViewById<ImageButton>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.button_primary).setOnClickListener(
            onPrimaryButtonOnClickListener
        )
    }

    override fun getResLayout(): Int {
        return R.layout.dialog_fragment_standard_alert
    }
}
