/*
 * Shows a small alert dialog with a title string resource, an optional body resource and a close
 * button. newInstance stores the resource ids in the arguments bundle, and the two delegated
 * properties read them back by the same keys. init first sets up the dialog window, then
 * initContent fills the views from those ids and hides the body when none was given.
 */
package com.meldelia.campfire.ca.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.base.CustomBaseDialogFragment
import io.github.anderscheow.library.kotlin.argument
import io.github.anderscheow.library.kotlin.gone
import kotlinx.android.synthetic.main.dialog_fragment_minimal_alert.view.*
import org.jetbrains.anko.setTextResource

class MinimalAlertDialogFragment : CustomBaseDialogFragment() {

    companion object {
        fun newInstance(@StringRes titleResourceId: Int, @StringRes bodyResourceId: Int? = null): MinimalAlertDialogFragment {
            return MinimalAlertDialogFragment().apply {
                arguments = bundleOf(
                    "MINIMAL_ALERT_TITLE" to titleResourceId
                ).apply {
                    // The body key is only written when an id is given, so bodyResourceId can come
                    // back null and initContent then hides txt_body.
                    bodyResourceId?.let {
                        putInt("MINIMAL_ALERT_BODY", it)
                    }
                }
            }
        }
    }

    private val titleResourceId: Int? by argument("MINIMAL_ALERT_TITLE")
    private val bodyResourceId: Int? by argument("MINIMAL_ALERT_BODY")

    override fun init() {
        // An outside touch doesn't close the dialog, so btn_close is the way out inside the
        // layout.
        dialog?.setCanceledOnTouchOutside(false)
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initContent()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This needs a dialog window, so it runs once the dialog exists rather than in
        // newInstance.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Full screen width with wrap-content height, applied again on each resume while
            // attached to an activity.
            dialog?.window?.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun getResLayout() = R.layout.dialog_fragment_minimal_alert

    private fun initContent() {
        titleResourceId?.let {
            // view!! assumes the fragment's view already exists when init runs, and throws
            // otherwise.
            view!!.txt_title.setTextResource(it)
        }

        bodyResourceId?.let {
            view!!.txt_body.setTextResource(it)
        } ?: run {
            // With no body id the body view is removed from the layout, so the close button sits
            // right under the title.
            view!!.txt_body.gone()
        }
        view!!.btn_close.setOnClickListener {
            dismiss()
        }
    }
}
