/*
 * Receives Firebase Cloud Messaging callbacks. New push tokens are saved through the FCM manager's
 * service and also passed to the Marketing Cloud SDK. Incoming message data is forwarded to the
 * notification manager. Both managers come from the application's app component: they are fetched
 * on creation and fetched again when the application calls back through the listener.
 */
package com.meldelia.campfire.ca.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.managers.FcmManager
import com.meldelia.campfire.ca.managers.NotificationManager
import com.orhanobut.logger.Logger
import com.salesforce.marketingcloud.MarketingCloudSdk

class MyFirebaseMessagingService : FirebaseMessagingService(), Shoppertise.OnAppComponentIntializedListener {

    private lateinit var notificationManager: NotificationManager
    private lateinit var fcmManager: FcmManager

    /**
     * Registers the listener, then fetches the managers at once; onAppComponentInitialized repeats
     * the fetch when the application calls back.
     */
    override fun onCreate() {
        super.onCreate()
        (this.application as Shoppertise).setOnAppComponentIntializedListener(this)
        setupInstance()
    }

    override fun onAppComponentInitialized() {
        setupInstance()
    }

    /**
     * Refetches both managers before saving the token, then gives the same token to the Marketing
     * Cloud push message manager inside the requestSdk callback.
     */
    override fun onNewToken(token: String) {
        Logger.d("Refreshed token: $token")

        notificationManager = (this.application as Shoppertise).appComponent.notificationManager()
        fcmManager = (this.application as Shoppertise).appComponent.fcmManager()
        sendRegistrationToServer(token)

        MarketingCloudSdk.requestSdk { sdk -> sdk.pushMessageManager.setPushToken(token) }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.d("From: ${remoteMessage.from}")
        Logger.d("Notification Message Body: ${remoteMessage.data}")

        // Needs notificationManager assigned earlier by setupInstance; reading an unassigned
        // lateinit throws UninitializedPropertyAccessException.
        notificationManager.receiveNotification(this.application, remoteMessage.data)
    }

    private fun setupInstance() {
        notificationManager = (this.application as Shoppertise).appComponent.notificationManager()
        fcmManager = (this.application as Shoppertise).appComponent.fcmManager()
    }

    /**
     * A null token is skipped; a non-null one is saved through fcmManager's service.
     */
    private fun sendRegistrationToServer(token: String?) {
        token?.let { fcmManager.service.saveFcmToken(token) }
    }
}
