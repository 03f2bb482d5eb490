/*
 * Runs the startup screen. On init it clears web cookies, wires the four buttons, optionally wipes
 * the Room database, and after a one-second delay asks the presenter to check for an existing
 * session. The presenter then drives the screen through the OnboardingView callbacks: storing
 * tokens, checking the version, showing a blocking update dialog, animating the layout or
 * navigating to main. The presenter and navigation are lateinit fields filled by initInjection, so
 * they are only usable after injection has run. When main is reached with account info, a timer
 * retries registering that account with the Marketing Cloud SDK every 5 seconds until no pending
 * reset holds it back.
 */
package com.meldelia.campfire.ca.activities.onboarding

import android.content.Context
import android.content.Intent
import android.view.animation.LinearInterpolator
import android.webkit.CookieManager
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.crashlytics.android.Crashlytics
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.onboarding.navigation.OnboardingNavigation
import com.meldelia.campfire.ca.base.CustomBaseAppCompatActivity
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.campfire.ca.di.components.DaggerActivityComponent
import com.meldelia.campfire.ca.di.modules.ActivityModule
import com.meldelia.campfire.ca.managers.UserManager
import com.meldelia.campfire.ca.tools.Preference
import com.meldelia.campfire.ca.util.gotoWebView
import com.meldelia.dataproviders.services.room.RoomService
import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.entities.auth.OAuthAccessToken
import com.meldelia.presentation.activities.onboarding.mvp.OnboardingPresenter
import com.meldelia.presentation.activities.onboarding.mvp.OnboardingView
import com.orhanobut.logger.Logger
import com.salesforce.marketingcloud.MarketingCloudSdk
import io.github.anderscheow.library.constant.EventBusType
import io.github.anderscheow.library.kotlin.argument
import io.github.anderscheow.library.kotlin.delay
import io.github.anderscheow.library.kotlin.rate
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import org.jetbrains.anko.alert
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.intentFor

class OnboardingActivity : CustomBaseAppCompatActivity(), OnboardingView {

    @Inject
    lateinit var navigation: OnboardingNavigation

    @Inject
    lateinit var presenter: OnboardingPresenter

    @Inject
    lateinit var roomService: RoomService

    /**
     * Read from the intent extra "CLEAR_DATABASE". An intent without the extra gives false, so the
     * database is kept; newIntent below sets it to true.
     */
    private val clearDatabase: Boolean by argument("CLEAR_DATABASE", false)

    override fun getResLayout(): Int =
        R.layout.activity_onboarding

    override fun getToolbar(): Toolbar? =
        null

    private fun initView() {

    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return false
    }

    override fun getEventBusType(): EventBusType? {
        return null
    }

    override fun setLoadingIndicator(active: Boolean, message: Int) {

    }

    override fun toastMessage(message: CharSequence) {

    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {

    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?) {
        super<OnboardingView>.showErrorAlertDialog(message, title)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * Up navigation just finishes this screen, and returning null leaves no parent activity to
     * launch.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a view that
        // is being torn down.
        presenter.onDetachView()
        super.onDestroy()
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)

        // Attaching must follow inject, because presenter is lateinit and unset until then.
        presenter.onAttachView(this)
    }

    override fun instantiateComponent(): ActivityComponent {
        // The cast means the application object must be of that class, or this throws
        // ClassCastException.
        return DaggerActivityComponent.builder()
            .appComponent((application as Shoppertise).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun deinitInjection() {
        presenter.onDetachView()
        super.deinitInjection()
    }

    override fun init() {
        // Clear Cookies
        CookieManager.getInstance().removeAllCookies { success ->
            Logger.d("Cookies cleared? : $success")
        }

        setupListener()
        initView()
        resetDatabase()

        // resetDatabase only starts its work on a background thread, so this one-second wait does
        // not guarantee the tables are already cleared when the checkup runs.
        delay(1000) {
            startOnboardingCheckup()
        }
    }

    override fun overrideOAuthToken(oauthAccessToken: OAuthAccessToken) {
        // The user token is kept on UserManager, while populateGuestToken stores only the
        // access-token string in Preference.
        UserManager.token = oauthAccessToken
    }

    override fun populateGuestToken(oauthAccessToken: OAuthAccessToken) {
        Preference.prefAccessToken = oauthAccessToken.accessToken
    }

    override fun resetInjection() {
        // Only tears injection down and detaches the presenter; nothing here injects again.
        deinitInjection()
    }

    override fun checkVersion(force: Boolean) {
        super<OnboardingView>.checkVersion(force)
        // Version code of this build
        presenter.checkVersion(3061100, force)
    }

    override fun showUpdateDialog() {
        try {
            alert(R.string.app_update_body, R.string.app_update_title) {
                // The dialog cannot be dismissed, so its single button, which calls rate() and
                // then finishes, is the only way out.
                isCancelable = false

                positiveButton(R.string.btn_update_now) {
                    rate()
                    finish()
                }
            }.show()
        } catch (e: Exception) {
            // A failure to show the dialog is logged to Crashlytics rather than crashing the
            // screen.
            e.printStackTrace()
            Crashlytics.logException(e)
        }
    }

    override fun startAnimation() {
        startViewAnimation()
    }

    override fun navigateToMain(accountInfo: AccountInfo?) {
        // With null account info, registration is skipped but navigation to main still happens.
        accountInfo?.let {
            // The first run starts at once (delay 0) and then repeats every 5000 ms until
            // registerSFMC cancels the task; the Timer thread is not a daemon.
            Timer("sfmc_register", false)
                    .scheduleAtFixedRate(object: TimerTask() {
                        override fun run() {
                            // Inside the object, this is the TimerTask, passed so registerSFMC can
                            // cancel its own schedule.
                            registerSFMC(this, accountInfo)
                        }
                    }, 0, 5000)
        }
        navigation.navigateToMain(this)
    }

    private fun setupListener() {
        findViewById<Button>(R.id.button_log_in).setOnClickListener {
            navigation.navigateToLogin(this)
        }

        findViewById<Button>(R.id.button_sign_up).setOnClickListener {
            gotoWebView(this, "https://shop.example/customer/account/create/")
        }

        findViewById<Button>(R.id.button_menu).setOnClickListener {
            navigation.navigateToMenu(this, "https://shop.example/brand/member.html")
        }

        findViewById<Button>(R.id.button_store_locations).setOnClickListener {
            navigation.navigateToStoreLocations(this)
        }
    }

    private fun startViewAnimation() {
        runOnUiThread {
            findViewById<ConstraintLayout>(R.id.onboarding_root).apply {
                val set = ConstraintSet()
                // The root's constraints are replaced by those of activity_onboarding_alt, and
                // ChangeBounds moves the views over 500 ms at linear speed.
                set.clone(this@OnboardingActivity, R.layout.activity_onboarding_alt)
                set.applyTo(this)

                val transition = ChangeBounds().apply {
                    interpolator = LinearInterpolator()
                    duration = 500
                }

                TransitionManager.beginDelayedTransition(this, transition)
            }
        }
    }

    private fun resetDatabase() {
        if (clearDatabase) {
            doAsync {
                // Room does not allow clearAllTables on the main thread, hence doAsync; the
                // transaction clears every table as one unit.
                roomService.runInTransaction {
                    roomService.clearAllTables()
                }
            }
        }
    }

    private fun startOnboardingCheckup() {
        // Check if there is session
        Logger.d("isLoggedIn: ${Preference.prefIsLoggedIn}, hasToken: ${UserManager.token != null}")
        // The trailing true and the version code go to the presenter together with the stored
        // login flag, token and uuid.
        presenter.processOnboardingCheckup(Preference.prefIsLoggedIn, UserManager.token, Preference.prefUuid, 3061100, true)
    }

    private fun registerSFMC(timer: TimerTask, accountInfo: AccountInfo) {
        Logger.d("[SFMC] attempting to register new contact...")
        val resetElapsedTime = Date().time - Preference.prefSfmcResetTimestamp
        // resetDelay becomes true once a reset has been in progress for more than 180000 ms. For
        // example, a reset that started 100000 ms ago gives false, so the attempt returns below
        // and retries on the next 5-second tick.
        val resetDelay = Preference.prefSfmcIsResetting && resetElapsedTime > 180000

        if (Preference.prefSfmcIsResetting && !resetDelay) {
            Logger.d("[SFMC] new contact registration delayed as sdk is not ready")
            return
        }

        // The task is cancelled before registering, so the rest of this method runs at most once
        // per schedule.
        timer.cancel()

        // The inbox is cleared only when a previous contact is stored and differs from this
        // member. For example, with a stored "A" and a memberFk of "B", the messages are deleted
        // and the stored contact is reset to null.
        if (Preference.prefSfmcPrevContact != null && accountInfo.memberFk != Preference.prefSfmcPrevContact) {
            MarketingCloudSdk.requestSdk { sdk ->
                sdk.inboxMessageManager.markAllMessagesDeleted()
            }
            Preference.prefSfmcPrevContact = null
            Logger.d("[SFMC] inbox messages deleted")
        } else {
            Logger.d("[SFMC] inbox messages NOT deleted, same user")
        }

        // Inside the asynchronous SDK callback, memberFk serves as both the contact key and
        // ENT_VIP_ID. The edit is committed before push is enabled.
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.registrationManager.edit().apply {
                setContactKey(accountInfo.memberFk)
                setAttribute("FirstName", accountInfo.givenName)
                setAttribute("LastName", accountInfo.surname)
                setAttribute("TELEPHONE", accountInfo.mobileNo)
                setAttribute("ENT_VIP_ID", accountInfo.memberFk)
                commit()
            }

            sdk.pushMessageManager.enablePush()
            Logger.d("[SFMC] contact key ${accountInfo.memberFk} registered")
        }
    }

    companion object {
        fun newIntent(context: Context): Intent {
            // Screens opened through this intent clear all Room tables on init.
            return context.intentFor<OnboardingActivity>(
                    "CLEAR_DATABASE" to true
            )
        }
    }
}
