/*
 * Activity base that builds its dependency-injection component through the initBeforeSuperOnCreate
 * hook and has the event bus registered at ON_CREATE. initInjection creates the component only if
 * none exists and then notifies the application's listener. deinitInjection clears the application
 * component and forces a fresh one to be built. While registered, FCM notification events become
 * in-app notifications on the main thread.
 */
package com.meldelia.campfire.ca.base

import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.domain.eventbus.NotificationFcm
import com.orhanobut.logger.Logger

import io.github.anderscheow.library.base.BaseAppCompatActivity
import io.github.anderscheow.library.constant.EventBusType

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class CustomBaseAppCompatActivity : BaseAppCompatActivity() {
    /**
     * Injection runs before super.onCreate, so the component already exists when the parent
     * class's create work begins.
     */
    override var initBeforeSuperOnCreate: () -> Unit = { initInjection() }

    var component: ActivityComponent? = null
        private set

    open fun initInjection() {
        Logger.d("Init injection")
        // This guard makes repeated calls no-ops until deinitInjection resets the field.
        if (component == null) {
            component = instantiateComponent()
            (application as? Shoppertise)?.listener?.onAppComponentInitialized()
        }
    }

    open fun deinitInjection() {
        Logger.d("De-init injection")
        (application as? Shoppertise)?.clearAppComponent()
        // The field must be cleared first; otherwise the guard in initInjection would keep the old
        // component.
        component = null
        initInjection()
    }

    abstract fun instantiateComponent(): ActivityComponent

    override fun getEventBusType(): EventBusType? = EventBusType.ON_CREATE

    /**
     * Uses a hard cast, unlike the safe casts above, so it relies on the application being
     * Shoppertise.
     */
    @Suppress("Unused", "UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(notificationFcm: NotificationFcm) {
        (application as Shoppertise).generateInAppNotification(notificationFcm.data)
    }
}
