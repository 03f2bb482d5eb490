/*
 * Dialog base with no title, no event bus and a title-less window style. It logs a screen view to
 * analytics when it becomes visible to the user.
 */
package com.meldelia.campfire.ca.base

import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.crashlytics.android.Crashlytics
import com.meldelia.campfire.ca.Shoppertise

import io.github.anderscheow.library.constant.EventBusType
import io.github.anderscheow.library.kotlin.TAG

abstract class CustomBaseDialogFragment : BaseDialogFragment2() {

    override fun getTitle(): String? = null

    override fun getEventBusType(): EventBusType? = null

    /**
     * Commits with state loss allowed, so the dialog can be shown after the host has saved its
     * state, though it may not be restored afterwards. An IllegalStateException from the
     * transaction is reported to Crashlytics instead of crashing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch(e: IllegalStateException) {
            Crashlytics.logException(e)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Screen logging is skipped if there is no activity, the application is not Shoppertise,
        // or no app component exists.
        if (isVisibleToUser) {
            (activity?.application as? Shoppertise)
                ?.appComponent?.analyticsManager()
                ?.logScreen(TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies before the dialog is created; theme 0 keeps the
        // default theme for that style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }
}
