/*
 * Fragment base whose initializer hook creates the injection component once and notifies the
 * application listener. deinitInjection discards the app component and rebuilds this fragment's
 * component. It opts out of the event bus and logs a screen view to analytics whenever it becomes
 * visible.
 */
package com.meldelia.campfire.ca.base

import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.di.components.FragmentComponent
import com.orhanobut.logger.Logger

import io.github.anderscheow.library.constant.EventBusType
import io.github.anderscheow.library.kotlin.TAG

abstract class CustomBaseFragment : BaseFragment2() {
    override var initializer: () -> Unit = { initInjection() }

    var component: FragmentComponent? = null
        private set

    open fun initInjection() {
        Logger.d("Init injection")
        // If the fragment is not attached, activity is null, so the component is still created but
        // the listener is not notified.
        if (component == null) {
            component = instantiateComponent()
            (activity?.application as? Shoppertise)?.listener?.onAppComponentInitialized()
        }
    }

    open fun deinitInjection() {
        Logger.d("De-init injection")
        (activity?.application as? Shoppertise)?.clearAppComponent()
        // Cleared before re-init so the null guard lets a new component be built.
        component = null
        initInjection()
    }

    abstract fun instantiateComponent(): FragmentComponent

    override val eventBusType: EventBusType? = null

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Screen logging is skipped when there is no activity, the application is not Shoppertise,
        // or no app component is available.
        if (isVisibleToUser) {
            (activity?.application as? Shoppertise)
                ?.appComponent?.analyticsManager()
                ?.logScreen(TAG)
        }
    }
}
