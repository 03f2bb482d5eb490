/*
 * Base fragment that creates its injection component once, through the initializer hook and the
 * subclass's instantiateComponent, and notifies the Shoppertise application afterwards.
 * deinitInjection clears the app-level component and builds a fresh one. Becoming visible logs the
 * fragment's tag as a screen.
 */
package com.meldelia.campfire.ca.base

import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.di.components.FragmentComponent
import com.orhanobut.logger.Logger

import io.github.anderscheow.library.base.live.view_model.BaseAndroidViewModel
import io.github.anderscheow.library.constant.EventBusType
import io.github.anderscheow.library.kotlin.getTAG

abstract class CustomLifecycleFragment<VM : BaseAndroidViewModel<*>> : LifecycleFragment2<VM>() {

    var component: FragmentComponent? = null
        private set

    override var initializer: () -> Unit = {
        initInjection()
    }

    open fun initInjection() {
        Logger.d("Init injection")

        // A component that already exists makes this call do nothing, so the listener fires only
        // when a component is actually created.
        if (this.component == null) {
            this.component = instantiateComponent()

            val application = activity?.application as? Shoppertise
            application?.listener?.onAppComponentInitialized()
        }
    }

    abstract fun instantiateComponent(): FragmentComponent

    open fun deinitInjection() {
        Logger.d("De-init injection")

        val application = activity?.application as? Shoppertise
        application?.clearAppComponent()

        // This must be nulled first, or initInjection would keep the old component instead of
        // rebuilding it.
        this.component = null
        initInjection()
    }

    override fun getEventBusType(): EventBusType? {
        return null
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            val application = activity?.application as? Shoppertise
            // If the application is another type or has no app component, nothing is logged.
            application?.appComponent?.analyticsManager()?.logScreen(getTAG())
        }
    }
}
