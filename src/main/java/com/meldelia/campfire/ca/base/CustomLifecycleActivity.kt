/*
 * Lifecycle activity base, generic over its view model type, with the same injection flow as the
 * plain activity base. initBeforeSuperOnCreate builds the component once and notifies the
 * application listener, and deinitInjection clears the app component and rebuilds it. The activity
 * registers with the event bus at ON_CREATE and, on the main thread, turns each FCM notification
 * event into an in-app notification.
 */
package com.meldelia.campfire.ca.base

import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.domain.eventbus.NotificationFcm
import com.orhanobut.logger.Logger

import io.github.anderscheow.library.base.live.LifecycleAppCompatActivity
import io.github.anderscheow.library.base.live.view_model.BaseAndroidViewModel
import io.github.anderscheow.library.constant.EventBusType

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class CustomLifecycleActivity<VM : BaseAndroidViewModel<*>> : LifecycleAppCompatActivity<VM>() {

    /**
     * Running before super.onCreate means the component is ready before the parent class sets up
     * the view model.
     */
    override var initBeforeSuperOnCreate: () -> Unit = { initInjection() }

    var component: ActivityComponent? = null
        private set

    open fun initInjection() {
        Logger.d("Init injection")
        // Later calls do nothing while a component exists.
        if (component == null) {
            component = instantiateComponent()
            (application as? Shoppertise)?.listener?.onAppComponentInitialized()
        }
    }

    open fun deinitInjection() {
        Logger.d("De-init injection")
        (application as? Shoppertise)?.clearAppComponent()
        // Nulling first lets initInjection's guard build a fresh component.
        component = null
        initInjection()
    }

    abstract fun instantiateComponent(): ActivityComponent

    /**
     * Without the ON_CREATE registration, onMessageEvent below would never receive events.
     */
    override fun getEventBusType() = EventBusType.ON_CREATE

    /**
     * Uses a hard cast, so it throws if the application is not Shoppertise.
     */
    @Suppress("Unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(notificationFcm: NotificationFcm) {
        (application as Shoppertise).generateInAppNotification(notificationFcm.data)
    }
}
