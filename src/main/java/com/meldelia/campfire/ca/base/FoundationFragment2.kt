/*
 * Subclasses provide the layout id, the initializer and init; eventBusType defaults to null, which
 * means no registration. The initializer runs on every attach, before onCreate, so anything it
 * sets is ready when the fragment is created. The two helpers forward to the host and do nothing
 * when the host is not a FoundationAppCompatActivity.
 */
package com.meldelia.campfire.ca.base

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import io.github.anderscheow.library.base.FoundationAppCompatActivity
import io.github.anderscheow.library.constant.EventBusType

import org.greenrobot.eventbus.EventBus

/**
 * Root of the plain (non view-model) fragments: runs the initializer on attach, registers on the
 * EventBus when eventBusType asks for it, and calls init() once a fresh view exists (a restored
 * view is set up by the subclass in onViewStateRestored). Dialogs and the progress indicator go
 * through the host activity.
 */
abstract class FoundationFragment2 : Fragment() {

    abstract val resLayout: Int

    open val eventBusType: EventBusType? = null

    abstract var initializer: () -> Unit

    abstract fun init()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers only for ON_CREATE; the isRegistered check avoids a second register, which
        // EventBus rejects.
        if (eventBusType == EventBusType.ON_CREATE && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            init()
        }
    }

    override fun onDestroy() {
        // Unregisters on destroy whatever caused the registration; the check makes this a no-op
        // when nothing was registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    fun checkLoadingIndicator(active: Boolean, @StringRes message: Int) {
        (activity as? FoundationAppCompatActivity)?.checkLoadingIndicator(active, message)
    }

    /**
     * With no host activity, or a host of another type, the dialog is silently not shown and
     * action never runs.
     */
    fun showOkAlertDialog(message: CharSequence, title: CharSequence? = null, action: () -> Unit = {}) {
        (activity as? FoundationAppCompatActivity)?.showOkAlertDialog(message, title, action)
    }
}
