/*
 * Sets up shared services once in onCreate, before any activity exists, and holds app-wide state
 * for the process. The dependency graph is built lazily by the appComponent getter and dropped by
 * clearAppComponent; both lock the same instance. restartAndGotoOnboarding clears the graph so
 * that the next read builds a new one with the access token as it stands then. The lifecycle
 * callbacks registered in onCreate keep the live activities, the running MainActivity, the resumed
 * activity and a started-activity count. generateInAppNotification reads the resumed activity, and
 * the companion exposes the activity list and the visibility flag to other code.
 */
package com.meldelia.campfire.ca

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import com.meldelia.campfire.ca.activities.main.MainActivity
import com.meldelia.campfire.ca.activities.onboarding.OnboardingActivity
import com.meldelia.campfire.ca.di.components.AppComponent
import com.meldelia.campfire.ca.di.components.DaggerAppComponent
import com.meldelia.campfire.ca.di.modules.ApiModule
import com.meldelia.campfire.ca.di.modules.AppModule
import com.meldelia.campfire.ca.di.modules.DatabaseModule
import com.meldelia.campfire.ca.managers.UserManager
import com.meldelia.campfire.ca.tools.Preference
import com.meldelia.campfire.ca.util.ErrorUtil
import com.meldelia.campfire.ca.util.createAlerter
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.pixplicity.easyprefs.library.Prefs
import com.salesforce.marketingcloud.MarketingCloudSdk

/**
 * The Application: sets up preferences, logging, the error-message context and the Marketing Cloud
 * stand-in, builds the Dagger graph from BuildConfig and the current token, and keeps track of the
 * app's activities (visibility, the running MainActivity, the resumed screen for in-app banners).
 */
class Shoppertise : Application(), Application.ActivityLifecycleCallbacks {

    interface OnAppComponentIntializedListener {
        fun onAppComponentInitialized()
    }

    /**
     * Null until appComponent is first read, and null again after clearAppComponent.
     */
    private var component: AppComponent? = null

    /**
     * Built on first use from the current access token (guest or member) and kept until
     * clearAppComponent(), so a rebuild after a token change uses the new bearer token.
     */
    val appComponent: AppComponent
        /**
         * Locked together with clearAppComponent on the same instance, so two threads reading
         * while the field is null build one graph between them, and a clear never lands halfway
         * through a build.
         */
        @Synchronized get() = component ?: DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .apiModule(ApiModule(this, BuildConfig.USER_AGENT, BuildConfig.ENDPOINT,
                BuildConfig.CLIENT_ID, BuildConfig.CLIENT_SECRET, Preference.prefAccessToken))
            .databaseModule(DatabaseModule(this, BuildConfig.DB_NAME))
            .build()
            .also { component = it }

    var listener: OnAppComponentIntializedListener? = null

    var mainActivity: MainActivity? = null
        private set

    /** The resumed activity, which shows in-app notifications. */
    private var currentActivity: Activity? = null

    /**
     * Started minus stopped activities. When one activity opens another, the new one starts before
     * the old one stops, so the count goes 1, 2, 1 and isActivityVisible stays true throughout; it
     * becomes false only at 0.
     */
    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()

        ErrorUtil.context = this

        Prefs.Builder()
            .setContext(this)
            .setMode(ContextWrapper.MODE_PRIVATE)
            .setPrefsName(packageName)
            .setUseDefaultSharedPreference(true)
            .build()

        // Logging follows BuildConfig.DEBUG, which is false in this configuration, so Logger calls
        // such as the one in restartAndGotoOnboarding print nothing.
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            override fun isLoggable(priority: Int, tag: String?): Boolean = BuildConfig.DEBUG
        })

        // Registered before any activity is created, so activityList, mainActivity and the
        // visibility count see every activity from the first one on.
        registerActivityLifecycleCallbacks(this)

        // NotificationManager creates the "General" notification channel when it is built.
        appComponent.notificationManager()

        MarketingCloudSdk.init(this)
    }

    @Synchronized
    fun clearAppComponent() {
        component = null
    }

    fun setOnAppComponentIntializedListener(listener: OnAppComponentIntializedListener?) {
        this.listener = listener
    }

    /**
     * Shows a push received while the app is in the foreground as a banner on the resumed screen.
     */
    fun generateInAppNotification(data: Map<String, String>) {
        // With no resumed activity, for example while the app is in the background or between one
        // screen's pause and the next one's resume, the push is dropped without a banner.
        val activity = currentActivity ?: return
        val notificationManager = appComponent.notificationManager()
        // The manager is fetched on the calling thread; only building the banner runs on the UI
        // thread.
        activity.runOnUiThread { createAlerter(activity, notificationManager, data) }
    }

    /**
     * Called when the backend rejects the session (401/403): the member is logged out and the app
     * starts again from onboarding, which clears the database.
     */
    fun restartAndGotoOnboarding(url: String?) {
        Logger.w("Session rejected at $url, restarting")
        if (UserManager.token != null) {
            UserManager.token = null
        }
        // Dropped after the token is cleared, so the next appComponent read builds a new graph
        // instead of reusing the rejected session's one.
        clearAppComponent()
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // finishes every activity in the task, so Back cannot return to a screen of the rejected
        // session.
        startActivity(OnboardingActivity.newIntent(this)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityList.add(activity)
        if (activity is MainActivity) mainActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        isActivityVisible = true
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // Cleared only when the paused activity is the one recorded, so a pause of another
        // activity never wipes the screen that is now resumed.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        isActivityVisible = startedActivities > 0
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activityList.remove(activity)
        // Compared by identity, so if a new MainActivity was created before an old one is
        // destroyed, the old one's destruction leaves the new reference in place.
        if (mainActivity === activity) mainActivity = null
    }

    companion object {
        /**
         * Every created and not yet destroyed activity, in creation order; it lives in the
         * companion, so it is shared across the whole process.
         */
        private val activityList = mutableListOf<Activity>()

        var isActivityVisible = false
            private set

        /** A snapshot, so callers may finish activities while iterating. */
        val activities: Iterable<Activity>
            get() = activityList.toList()
    }
}
