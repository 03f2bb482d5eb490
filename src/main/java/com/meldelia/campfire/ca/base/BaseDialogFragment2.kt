/*
 * Subclasses supply the layout, title and EventBus mode through abstract methods. onCreate may
 * register, onCreateView inflates without attaching, onViewCreated sets the title and runs init,
 * and onDestroy undoes any registration.
 */
package com.meldelia.campfire.ca.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import io.github.anderscheow.library.constant.EventBusType

import org.greenrobot.eventbus.EventBus

/**
 * Root of the app's dialogs: inflates getResLayout(), sets getTitle() when there is one, registers
 * on the EventBus when getEventBusType() asks for it, and calls init() once the view exists.
 */
abstract class BaseDialogFragment2 : DialogFragment() {

    abstract fun getResLayout(): Int

    abstract fun getEventBusType(): EventBusType?

    abstract fun getTitle(): String?

    open fun init() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only ON_CREATE leads to registration here; the isRegistered check avoids the exception
        // EventBus raises on a second register of the same subscriber.
        if (getEventBusType() == EventBusType.ON_CREATE && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getResLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null title leaves the dialog's title alone, and when there is no dialog, as when the
        // fragment is shown embedded, the step is skipped.
        getTitle()?.let { dialog?.setTitle(it) }
        init()
    }

    override fun onDestroy() {
        // Unregisters whenever this is registered, no matter which code registered it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
