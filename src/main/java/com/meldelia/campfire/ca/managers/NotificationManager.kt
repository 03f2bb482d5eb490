/*
 * Routes incoming push data maps and notification taps for the app. receiveNotification posts an
 * EventBus event, logs receipt for CF pushes, and then does one of three things: it refreshes the
 * visible MainActivity, hands a marketing push to the Marketing Cloud SDK, or builds a system
 * notification whose tap intent carries selected keys as extras. When MainActivity is opened from
 * such a tap, launchFromNotification reads those extras back into payload, which stays set until
 * removePayload clears it. generateIntent handles a tap while the app is active by closing the
 * other activities and navigating inside MainActivity.
 */
package com.meldelia.campfire.ca.managers

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.main.MainActivity
import com.meldelia.campfire.ca.events.NewCFNotificationEvent
import com.meldelia.campfire.ca.events.NewSFNotificationEvent
import com.meldelia.campfire.ca.services.NotificationService
import com.meldelia.campfire.ca.util.ErrorUtil
import com.meldelia.campfire.ca.util.gotoWebView
import com.orhanobut.logger.Logger
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import io.github.anderscheow.library.kotlin.isNotNullAndNotBlank
import io.github.anderscheow.library.kotlin.redirectTo
import org.greenrobot.eventbus.EventBus

/**
 * The default system manager is fetched from ErrorUtil.context, so that context must already be
 * set when this class is constructed, unless a manager is passed in.
 */
class NotificationManager(
  val service: NotificationService,
  private val analyticsManager: AnalyticsManager,
  private var notificationManager: android.app.NotificationManager =
    ErrorUtil.context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
) {

  /**
   * Set only by launchFromNotification and cleared by removePayload; it holds the destination
   * decoded from a tapped notification until the caller uses it.
   */
  var payload: Payload? = null
    private set

  companion object {
    // CF's Constant
    const val FCM_CATEGORY = "pn_category"
    /**
     * These keys are read from CF data maps; generateMainIntent copies them into the tap intent's
     * extras, and launchFromNotification reads them back from there.
     */
    const val FCM_ITEM_ID = "pn_item_id"
    const val FCM_TITLE = "pn_title"
    const val FCM_BODY = "pn_body"
    const val FCM_PHOTO_URL = "pn_photo_url"
    const val FCM_NOTIFICATION_ID = "pn_notification_id"
    const val FCM_ADDITIONAL_INFO = "pn_additional_info"
    const val FCM_ON_CLICK = "on_click"

    // Salesforce Marketing's Constant
    const val SFMC_TITLE = "title"
    /**
     * Marketing push keys; generateMainIntent copies SFMC_TITLE and SFMC_URL into the tap intent,
     * and SFMC_URL later becomes Payload.args.
     */
    const val SFMC_BODY = "alert"
    const val SFMC_URL = "_x"
    const val SFMC_MEDIA_URL = "_mediaUrl"
  }

  /**
   * On Android O and later, the General channel must exist before generateNotification posts to
   * it, so it is created during construction.
   */
  init {
    // Create channel to show notifications.
    createNotificationChannel()
  }

  fun removePayload() {
    payload = null
  }

  /**
   * A null map is ignored. For a non-null map, exactly one event is posted and then one display
   * path runs. Visibility is checked first, so a marketing push that arrives while an activity is
   * visible is shown in-app and never reaches the SDK.
   */
  fun receiveNotification(application: Application, data: Map<String, String>?) {
    if (data == null) {
      return
    }

    when {
      // SFMC Notification
      PushMessageManager.isMarketingCloudPush(data) -> {
        // Salesforce Marketing's push message
        Logger.d("[SFMC] new notification received")
        EventBus.getDefault().post(NewSFNotificationEvent(data))
      }
      // CF Notification
      else -> EventBus.getDefault().post(NewCFNotificationEvent(data))
    }

    // Receipt analytics apply only to CF pushes that carry a notification id; without an id,
    // logging is skipped.
    if (!PushMessageManager.isMarketingCloudPush(data)) {
      data[FCM_NOTIFICATION_ID]?.let { notificationId ->
        analyticsManager.logNotificationReceive(notificationId)
      }
    }

    Logger.d("Shoppertise.isActivityVisible: " + Shoppertise.isActivityVisible)
    when {
      Shoppertise.isActivityVisible -> {

        // If the application is not a Shoppertise, the as? cast yields null, so neither the in-app
        // notification nor the refresh happens.
        val context = application as? Shoppertise
        context?.generateInAppNotification(data =  data)

        val mainActivity = context?.mainActivity
        if (mainActivity != null) {
          refreshContentBasedOnCategory(mainActivity, data)
        }

      }
      // Call method to generate notification
      PushMessageManager.isMarketingCloudPush(data) -> {
        // Salesforce Marketing's push message
        MarketingCloudSdk.requestSdk { sdk ->
          sdk.pushMessageManager.handleMessage(data)
        }
      }
      else -> {
        // CF data parsing
        generateNotification(application, data)
      }
    }
  }

  // Entry point of Deeplink
  fun launchFromNotification(intent: Intent) {

    // Nothing is assigned when the extras are missing or have no FCM_CATEGORY, so payload keeps
    // whatever value it already had.
    intent.extras?.let { extras ->
      // Check if it has category
      extras.getString(FCM_CATEGORY)?.let { category ->
        if(category == "SFMC"){
          // A marketing tap becomes target NOTIFICATION_SFMC, with the title (or empty text if it
          // is absent) and the URL extra as args.
          payload = Payload("NOTIFICATION_SFMC", extras.getString(SFMC_TITLE) ?: "", extras.getString(SFMC_URL))
        }else{

          if (extras.getString(FCM_NOTIFICATION_ID) != null) {

            extras.getString(FCM_NOTIFICATION_ID)?.let {
              analyticsManager.logNotificationClick(it)
            }
          }
          // If it has notification_id, mark the notification as read
          if (extras.containsKey(FCM_NOTIFICATION_ID)) {
            // toLong() throws if the id is not numeric, and !! throws if the key maps to null;
            // either way the method stops before payload is replaced.
            service.viewNotification(notificationId = extras.getString(FCM_NOTIFICATION_ID)!!.toLong())
          }

          // For a CF tap, payload is replaced only after the read-marking call returns; id and
          // additionalInfo are then added when their extras exist.
          payload = Payload("NOTIFICATION")

          if (extras.containsKey(FCM_NOTIFICATION_ID)) {
            payload?.id = extras.getString(FCM_NOTIFICATION_ID)
          }

          if (extras.containsKey(FCM_ADDITIONAL_INFO)) {
            // The extra is a JSON string with the keys android_url, fallback_url and package_name.
            val additionalInfo = convertToAdditionalInfo(extras.getString(FCM_ADDITIONAL_INFO))
            Logger.d(additionalInfo)
            payload?.additionalInfo = additionalInfo
          }
        }
      }
    }
  }

  // entry point if app active
  fun generateIntent(application: Application, data: Map<String, String>): Intent? {

    // Both branches of this method return null. Its work is done through side effects: closing
    // activities, navigating MainActivity and marking the notification as read.
    if (PushMessageManager.isMarketingCloudPush(data)) {
      // Salesforce Marketing's push message: show the SFMC notifications
      finishAllActivitiesExceptMainActivity()
      val context = application as? Shoppertise
      context?.mainActivity?.navigateToSFMCNotifications()
      return null
    }

    // Click analytics are logged for any non-marketing push that has an id, even when no user is
    // logged in.
    data[FCM_NOTIFICATION_ID]?.let { notificationId ->
      analyticsManager.logNotificationClick(notificationId)
    }

    val category = data[FCM_CATEGORY]
    // Navigation happens only when UserManager.token is set and a category exists; otherwise only
    // the click log above takes effect.
    return when {
      // Logged in and the notification has a category
      UserManager.token != null && category != null -> {
        // Bring back MainActivity and navigate to the notifications
        finishAllActivitiesExceptMainActivity()

        val context = application as? Shoppertise
        // A missing id passes null to navigateToNotifications, while a non-numeric id throws from
        // toLong() before the notification is marked as read.
        context?.mainActivity?.navigateToNotifications(notificationId = data[FCM_NOTIFICATION_ID]?.toLong())

        if (data.containsKey(FCM_NOTIFICATION_ID)) {
          service.viewNotification(data[FCM_NOTIFICATION_ID]!!.toLong())
        }

        null
      }
      else -> {
        null
      }
    }
  }

  private fun generateNotification(context: Context, data: Map<String, String>) {
    Logger.d("generating cf notification")
    // The tap intent's extras decide what launchFromNotification later rebuilds into payload.
    val intent = generateMainIntent(context, data)

    // Create pending intent, using the intent created on above
    val pendingIntent = PendingIntent.getActivity(
      context,
      System.currentTimeMillis().toInt(),
      intent,
      PendingIntent.FLAG_UPDATE_CURRENT
    )

    // A failure here is only printed and the notification is silently dropped; a failed image
    // fetch falls back to the text style. The pending intent above is created regardless.
    try {
      // Build Notification Style (Builder)
      val builder = NotificationCompat.Builder(context, System.currentTimeMillis().toString())
        .setContentTitle(data[FCM_TITLE].orEmpty())
        .setContentText(data[FCM_BODY].orEmpty())
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .setChannelId("General")
        .setPriority(NotificationCompat.PRIORITY_HIGH)

        // Set small icon
        .setSmallIcon(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) R.drawable.icon_sm else R.drawable.ic_launcher)

        // Set large icon
        .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher))

        // Notification sound
            .setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/raw/soft_bell"))

      // Check if the data message has url to notification
      if (data[FCM_PHOTO_URL].isNullOrEmpty()) {

        // With no photo URL, the expanded view shows the full body under the title.
        val style = NotificationCompat.BigTextStyle()
          .setBigContentTitle(data[FCM_TITLE].orEmpty())
          .bigText(data[FCM_BODY].orEmpty())
        builder.setStyle(style)
      }else{
        // submit().get() blocks the calling thread until Glide returns the bitmap. Any failure,
        // such as an unreachable URL, falls back to the text style, so the notification is still
        // posted.
        val style = try {
          NotificationCompat.BigPictureStyle()
            .bigPicture(Glide.with(context).asBitmap().load(data[FCM_PHOTO_URL]).submit().get())
            .setBigContentTitle(data[FCM_TITLE].orEmpty())
            .setSummaryText(data[FCM_BODY].orEmpty())
        } catch (e: Exception) {
          e.printStackTrace()
          NotificationCompat.BigTextStyle()
            .setBigContentTitle(data[FCM_TITLE].orEmpty())
            .bigText(data[FCM_BODY].orEmpty())
        }
          builder.setStyle(style)
      }


      // Build notification (Builder)
      val notification: Notification = builder.build()

      // Unique ID for each notification, we generate it using System.CurrentTimeMillis() method
      val notificationId = System.currentTimeMillis().toInt()
      // The id is the millisecond clock truncated to Int, so two notifications posted in the same
      // millisecond share an id and the second replaces the first.
      notificationManager.notify(notificationId, notification)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Mirrors generateNotification, but reads the marketing keys and posts to the Marketing channel.
   * Here a failed image load is not caught locally, so the outer catch drops the whole
   * notification.
   */
  private fun generateSFMCNotification(context: Context, data: Map<String, String>) {
    Logger.d("generating sf notification")
    val intent = generateMainIntent(context, data)

    // Create pending intent, using the intent created on above
    val pendingIntent = PendingIntent.getActivity(
      context,
      System.currentTimeMillis().toInt(),
      intent,
      PendingIntent.FLAG_UPDATE_CURRENT
    )

    try {
      // Build Notification Style (Builder)
      val builder = NotificationCompat.Builder(context, System.currentTimeMillis().toString())
              .setContentTitle(data[SFMC_TITLE].orEmpty())
              .setContentText(data[SFMC_BODY].orEmpty())
              .setContentIntent(pendingIntent)
              .setAutoCancel(true)
              .setChannelId("Marketing")
              .setPriority(NotificationCompat.PRIORITY_HIGH)

              // Set small icon
              .setSmallIcon(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) R.drawable.icon_sm else R.drawable.ic_launcher)

              // Set large icon
              .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher))

              // Notification sound
              .setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/raw/soft_bell"))

      // Check if the data message has url to notification
    if (data[SFMC_MEDIA_URL].isNullOrEmpty()) {

      val style = NotificationCompat.BigTextStyle()
              .setBigContentTitle(data[SFMC_TITLE].orEmpty())
              .bigText(data[SFMC_BODY].orEmpty())
      builder.setStyle(style)
    }else{
      // get() blocks until the image loads; an exception from it skips notify entirely.
      val style = NotificationCompat.BigPictureStyle()
              .bigPicture(Glide.with(context).asBitmap().load(data[SFMC_MEDIA_URL]).submit().get())
              .setBigContentTitle(data[SFMC_TITLE].orEmpty())
              .setSummaryText(data[SFMC_BODY].orEmpty())
      builder.setStyle(style)
    }


      // Build notification (Builder)
      val notification: Notification = builder.build()

      // Unique ID for each notification, we generate it using System.CurrentTimeMillis() method
      val notificationId = System.currentTimeMillis().toInt()
      notificationManager.notify(notificationId, notification)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }


  //Create Notification Channel
  private fun createNotificationChannel() {
    // Channels exist only from Android O on; on older versions the builder's channel id has no
    // effect.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

      // Define Channel String
      val channelId = "General"
      val channelName = "General"
      val channelDescription = "Channel for $channelName"

      // Any channel with the id MBL is removed before the General channel is created.
      notificationManager.deleteNotificationChannel("MBL")

      // Set sound attribute
      val soundAttributes: AudioAttributes = AudioAttributes.Builder().setContentType(
        AudioAttributes.CONTENT_TYPE_SONIFICATION
      ).setUsage(AudioAttributes.USAGE_NOTIFICATION).build()

      // Define the importance level of the notification.
      val importance: Int = android.app.NotificationManager.IMPORTANCE_HIGH
      // Creating a channel whose id already exists does not reset the importance or sound the user
      // changed; only fields such as the name and description are updated.
      val channel = NotificationChannel(channelId, channelName, importance)

      // Set alert sound
      channel.setSound(
        Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + ErrorUtil.context.packageName + "/raw/soft_bell"),
        soundAttributes
      )
      channel.setLightColor(Color.BLUE)
      channel.description = channelDescription

      // Create Notification Channel
      notificationManager.createNotificationChannel(channel)
    }
  }

  /**
   * Builds the Marketing channel that generateSFMCNotification posts to, with the same sound,
   * light and importance as General.
   */
  private fun createSFMCNotificationChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

      // Define Channel String
      val channelId = "Marketing"
      val channelName = "Marketing"
      val channelDescription = "Channel for $channelName"

      // Set sound attribute
      val soundAttributes: AudioAttributes = AudioAttributes.Builder().setContentType(
              AudioAttributes.CONTENT_TYPE_SONIFICATION
      ).setUsage(AudioAttributes.USAGE_NOTIFICATION).build()

      // Define the importance level of the notification.
      val importance: Int = android.app.NotificationManager.IMPORTANCE_HIGH
      val channel = NotificationChannel(channelId, channelName, importance)

      // Set alert sound
      channel.setSound(
              Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + ErrorUtil.context.packageName + "/raw/soft_bell"),
              soundAttributes
      )
      channel.setLightColor(Color.BLUE)
      channel.description = channelDescription

      // Create Notification Channel
      notificationManager.createNotificationChannel(channel)
    }
  }

  /**
   * The CF case is checked first, so a push with a category and a logged-in user gets CF extras
   * even if it is also a marketing push. Otherwise marketing pushes get category SFMC, and any
   * other push gets an intent with no extras, for which launchFromNotification sets nothing.
   */
  private fun generateMainIntent(context: Context, data: Map<String, String>): Intent {

    // Create a MainActivity intent to be fired when the notification is clicked
    val intent = MainActivity.newIntent(context)

    // Pass received data using intent to MainActivity (extras of intent)
    when {
      // CF data extra
      UserManager.token != null && data.containsKey(FCM_CATEGORY) -> {

        // Up to five keys are copied: category, title, item id, notification id and additional
        // info, each only when present.
        intent.putExtra(FCM_CATEGORY, data[FCM_CATEGORY])

        if (data.containsKey(FCM_TITLE)) {
          intent.putExtra(FCM_TITLE, data[FCM_TITLE])
        }

        if (data.containsKey(FCM_ITEM_ID)) {
          intent.putExtra(FCM_ITEM_ID, data[FCM_ITEM_ID])
        }

        if (data.containsKey(FCM_NOTIFICATION_ID)) {
          intent.putExtra(FCM_NOTIFICATION_ID, data[FCM_NOTIFICATION_ID])
        }

        if (data.containsKey(FCM_ADDITIONAL_INFO)) {
          intent.putExtra(FCM_ADDITIONAL_INFO, data[FCM_ADDITIONAL_INFO])
        }

      }
      //sfmc data extra
      PushMessageManager.isMarketingCloudPush(data) -> {
        // The literal SFMC is the category value that launchFromNotification checks to choose the
        // marketing Payload.
        intent.putExtra(FCM_CATEGORY, "SFMC")

        if (data.containsKey(SFMC_TITLE)) {
          intent.putExtra(SFMC_TITLE, data[SFMC_TITLE])
        }
        // This is put without a containsKey check, so a push lacking _x still adds the key, with a
        // null value.
        intent.putExtra(SFMC_URL, data[SFMC_URL])
      }
    }

    return intent
  }

  // Refresh the content of MainActivity based on the notification category
  private fun refreshContentBasedOnCategory(mainActivity: MainActivity, data: Map<String, String>) {
    try {
      // A thread gets one Looper: a later push handled on the same thread keeps the one it has.
      if (Looper.myLooper() == null) Looper.prepare()

      // The notification list is refreshed for every push here, even without a login or a
      // category.
      mainActivity.updateNotifications()

      val category = data[FCM_CATEGORY]
      if (UserManager.token != null && category != null) {
        // Categories not listed refresh only the notification list. For example, REDEMPTION
        // updates both the point summary and the active rewards, while REWARD updates only the
        // active rewards.
        when (category) {
          "POINT",
          "ADJUSTMENT",
          "POINT_EXPIRED" -> mainActivity.updatePointSummary()
          "PURCHASE" -> mainActivity.updatePointSummary()
          "REWARD" -> mainActivity.updateActiveRewards()
          "REDEMPTION" -> {
            mainActivity.updatePointSummary()
            mainActivity.updateActiveRewards()
          }
          "CAMPAIGN_MY_REWARD" -> {
            mainActivity.updateActiveRewards()
            mainActivity.updatePastRewards()
          }
          "CAMPAIGN_CATALOGUE" -> mainActivity.updateActiveRewards()
        }
      }
    } catch (e: Exception) {
      // A failure in any refresh call is reported and swallowed, so the remaining updates for that
      // push are skipped.
      Crashlytics.logException(e)
    }
  }

  private fun finishAllActivitiesExceptMainActivity() {
    try {
      // Every activity in Shoppertise.activities except MainActivity is finished. An exception
      // partway through is reported and swallowed, leaving the later activities open.
      for (activity in Shoppertise.activities) {
        Logger.d(activity)
        if (activity !is MainActivity) {
          activity.finish()
        }
      }
    } catch (e: Exception) {
      Crashlytics.logException(e)
      e.printStackTrace()
    }
  }

  private fun convertToAdditionalInfo(data: String?): AdditionalInfo? {
    data?.let {
      // Gson throws on malformed JSON, and the exception propagates to launchFromNotification
      // before payload.additionalInfo is set.
      return Gson().fromJson<AdditionalInfo>(data, object : TypeToken<AdditionalInfo>() {}.type)
    }

    return null
  }

  private fun identifyTypeOfLink(context: Context, title: String, args: String, additionalInfo: AdditionalInfo?): Intent? {
    // redirectTo is used only when both androidUrl and fallbackUrl are non-blank; otherwise args
    // opens in the web view. A thrown error also falls back to the web view, and the method
    // returns null in every case.
    if (additionalInfo?.androidUrl.isNotNullAndNotBlank() && additionalInfo?.fallbackUrl.isNotNullAndNotBlank()) {
      try {
        context.redirectTo(additionalInfo?.androidUrl!!, additionalInfo.fallbackUrl!!, packageName = additionalInfo.packageName)
      } catch (e: Exception) {
        Crashlytics.logException(e)
        gotoWebView(context, args)
      }
    } else {
      gotoWebView(context, args)
    }
    return null
  }

  /**
   * target names the destination. A NOTIFICATION payload carries id and additionalInfo, while a
   * NOTIFICATION_SFMC payload carries title and args.
   */
  inner class Payload {
    var target: String? = null
      private set
    var id: String? = null
    var title: String? = null
      private set
    var args: String? = null
      private set
    var additionalInfo: AdditionalInfo? = null

      /**
       * Sets target and args and leaves title null.
       */
      constructor(target: String, args: String?){
      this.target = target
      this.args = args
    }

    constructor(target: String){
      this.target = target
    }

    /**
     * Used for marketing taps, where args holds the URL extra.
     */
    constructor(target: String, title: String?, args: String?){
      this.target = target
      this.title = title
      this.args = args
    }
  }

  /**
   * Filled by Gson from snake_case JSON keys; the private setters leave deserialization as the
   * only way these fields get values.
   */
  inner class AdditionalInfo {

    @SerializedName("android_url")
    var androidUrl: String? = null
      private set

    @SerializedName("fallback_url")
    var fallbackUrl: String? = null
      private set

    @SerializedName("package_name")
    var packageName: String? = null
      private set

  }


}
