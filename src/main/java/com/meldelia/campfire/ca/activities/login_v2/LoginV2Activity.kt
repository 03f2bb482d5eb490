/*
 * Drives a phone-number-and-password sign-in in two server steps, then loads the account and hands
 * off to the main screen. prelogin checks the area, number and password locally and sends a
 * prelogin request through the presenter. When that succeeds, the same credentials go out again as
 * a login request with the stored UUID. A successful login saves the area and number, stores the
 * token, detaches and reattaches the presenter, and asks for account info. That success starts a
 * repeating marketing-cloud registration and opens MainActivity. The prelogin and login error
 * handlers branch the same way on the dontShowUpgradeNotice flag and the error code.
 */
package com.meldelia.campfire.ca.activities.login_v2

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.login_v2.navigation.LoginV2Navigation
import com.meldelia.campfire.ca.activities.main.MainActivity
import com.meldelia.campfire.ca.base.CustomBaseAppCompatActivity
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.campfire.ca.di.components.DaggerActivityComponent
import com.meldelia.campfire.ca.di.modules.ActivityModule
import com.meldelia.campfire.ca.fragments.MinimalAlertDialogFragment
import com.meldelia.campfire.ca.fragments.StandardAlertDialogFragment
import com.meldelia.campfire.ca.fragments.SupportAlertDialogFragment
import com.meldelia.campfire.ca.managers.AppShortcutManager
import com.meldelia.campfire.ca.managers.UserManager
import com.meldelia.campfire.ca.tools.Preference
import com.meldelia.campfire.ca.util.gotoWebView
import com.meldelia.campfire.ca.util.validatePhoneNumber
import com.meldelia.dataproviders.models.account_info.PhoneArea
import com.meldelia.dataproviders.util.ApiErrorException
import com.meldelia.domain.api.request.auth.LoginAsUserRequestModel
import com.meldelia.domain.api.request.auth.PreloginRequestModel
import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.entities.auth.OAuthAccessToken
import com.meldelia.presentation.activities.loginV2.mvp.LoginV2Presenter
import com.meldelia.presentation.activities.loginV2.mvp.LoginV2View
import com.orhanobut.logger.Logger
import com.salesforce.marketingcloud.MarketingCloudSdk

import io.github.anderscheow.library.constant.EventBusType
import io.github.anderscheow.library.kotlin.getTAG
import io.github.anderscheow.library.kotlin.gone
import io.github.anderscheow.library.kotlin.hideKeyboard
import io.github.anderscheow.library.kotlin.visible

import java.util.Date
import java.util.TimerTask

import javax.inject.Inject

import kotlin.concurrent.fixedRateTimer

import org.jetbrains.anko.alert
import org.jetbrains.anko.appcompat.v7.appcompat
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.selector
import org.jetbrains.anko.textResource

/**
 * Implements LoginV2View so the injected presenter can call back into it; presenter and navigation
 * are only filled by component inject in initInjection, so neither may be touched before that
 * runs.
 */
class LoginV2Activity : CustomBaseAppCompatActivity(), LoginV2View {

    /**
     * Its code is put in front of the number sent to the server and picks the area label string;
     * it is replaced by the saved area in init or by the picker.
     */
    private lateinit var phoneArea: PhoneArea
    /**
     * Validated number without the area code, kept from the last passing check; it is written to
     * preferences only after a login succeeds.
     */
    private var phoneNumber: String? = null
    private var password: String? = null

    @Inject
    lateinit var presenter: LoginV2Presenter
    @Inject
    lateinit var navigation: LoginV2Navigation

    companion object {
        fun newIntent(context: Context): Intent {
            return AnkoInternals.createIntent(context, LoginV2Activity::class.java, arrayOf())
        }
    }

    /**
     * Gives the lateinit phoneArea a value at construction, so init and the picker can read it
     * even when no area has been saved.
     */
    init {
        phoneArea = PhoneArea.HONG_KONG
    }

    override fun getEventBusType(): EventBusType? {
        return null
    }

    override fun getResLayout(): Int {
        return R.layout.activity_login_v2
    }

    override fun getToolbar(): Toolbar? {
        return findViewById(R.id.toolbar)
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    /**
     * Restores the last saved area and number into the form before wiring listeners; the label
     * comes from a resource named "phone_area_" plus the area code, so each area code needs a
     * matching string resource or getString fails on the zero id.
     */
    override fun init() {
        val pref_phoneNumberArea = Preference.prefPhoneNumberArea
        if (pref_phoneNumberArea != null) {
            phoneArea = PhoneArea.from(pref_phoneNumberArea)
        }
        val phone_number_area_input = findViewById<TextView>(R.id.phone_number_area_input)
        phone_number_area_input.text = getString(resources.getIdentifier("phone_area_${phoneArea.code}", "string", packageName))

        val pref_phoneNumber = Preference.prefPhoneNumber
        pref_phoneNumber?.let {
            findViewById<EditText>(R.id.phone_number_input).setText(it)
            // Puts the cursor after the restored number so typing continues at its end.
            findViewById<EditText>(R.id.phone_number_input).setSelection(it.length)
        }

        setupListener()
    }

    private fun setupListener() {
        // Lists every area except MALAYSIA by its label; the chosen position is used as an index
        // into PhoneArea.values() to set phoneArea, and the chosen label is shown.
        findViewById<TextView>(R.id.phone_number_area_input).setOnClickListener {
            val areaList = arrayListOf<String>()
            PhoneArea.values().forEach { area ->
                if (area != PhoneArea.MALAYSIA) {
                    areaList.add(getString(resources.getIdentifier("phone_area_${area.code}", "string", packageName)))
                }
            }
            selector(getString(R.string.phone_area_select_title), areaList, {_, i ->
                phoneArea = PhoneArea.values()[i]
                findViewById<TextView>(R.id.phone_number_area_input).text = areaList[i]
            })
        }

        // Action id 5 is EditorInfo.IME_ACTION_NEXT: focus moves to the password field and true
        // consumes the event; any other action returns false and keeps default handling.
        findViewById<EditText>(R.id.phone_number_input).setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == 5) {
                findViewById<EditText>(R.id.password_input).requestFocus()
                true
            }
            else {
                false
            }
        }

        // Action id 6 is EditorInfo.IME_ACTION_DONE: the keyboard is hidden and the form is
        // submitted exactly as the Continue button does.
        findViewById<EditText>(R.id.password_input).setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == 6) {
                this.hideKeyboard(v)
                performContinue()
                true
            }
            else {
                false
            }
        }

        // Hides the keyboard whenever the password field loses focus.
        findViewById<EditText>(R.id.password_input).setOnFocusChangeListener { v: View, b: Boolean ->
            if (!b) {
                this.hideKeyboard(v)
            }
        }

        findViewById<TextView>(R.id.text_view_forgot_password).setOnClickListener {
            gotoWebView("https://store.example/customer/account/forgotpassword/")
        }

        findViewById<Button>(R.id.button_continue).setOnClickListener {
            performContinue()
        }
    }

    /**
     * Shared entry point for the Continue button and the keyboard Done action; it only delegates
     * to prelogin.
     */
    private fun performContinue() {
        prelogin()
    }

    /**
     * Each field's error styling is reset before it is checked, so a stale error vanishes once
     * input is fixed. The password is only checked after the phone number passes. A request goes
     * to the presenter only when both pass.
     */
    private fun prelogin() {
        findViewById<View>(R.id.phone_number_input_underline).backgroundColorResource = R.color.colorETUnderline
        findViewById<TextView>(R.id.phone_number_input_error).gone()
        val phoneNumberValidationResult = findViewById<EditText>(R.id.phone_number_input).text.toString().validatePhoneNumber(phoneArea)
        if (phoneNumberValidationResult.isValid) {
            // Stores the bare validated value; the local val below shadows it with the area code
            // prepended by plain concatenation, so code "X" and value "12345678" give login
            // "X12345678".
            phoneNumber = phoneNumberValidationResult.value

            findViewById<View>(R.id.password_input_underline).backgroundColorResource = R.color.colorETUnderline
            findViewById<TextView>(R.id.password_input_error).gone()
            val phoneNumber = phoneArea.code + phoneNumberValidationResult.value
            // An empty password turns the underline to the error colour and shows the
            // "inline_error_required" string; no request is sent.
            if (findViewById<EditText>(R.id.password_input).text.toString().length > 0) {
                val req = PreloginRequestModel(
                        login = phoneNumber,
                        password = findViewById<EditText>(R.id.password_input).text.toString())
                presenter.prelogin(req)
            }
            else {
                findViewById<View>(R.id.password_input_underline).backgroundColorResource = R.color.colorETError
                findViewById<TextView>(R.id.password_input_error).textResource = resources.getIdentifier("inline_error_required", "string", packageName)
                findViewById<TextView>(R.id.password_input_error).visible()
            }
        }
        else {
            findViewById<View>(R.id.phone_number_input_underline).backgroundColorResource = R.color.colorETError
            // The validator's error is a string resource name looked up at runtime; when it is
            // null only the underline turns red and no message appears.
            phoneNumberValidationResult.error?.let {
                findViewById<TextView>(R.id.phone_number_input_error).textResource = resources.getIdentifier(it, "string", packageName)
                findViewById<TextView>(R.id.phone_number_input_error).visible()
            }
        }
    }

    /**
     * Builds the activity component on top of the application's component; the cast requires the
     * application class to be Shoppertise.
     */
    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
                .appComponent((application as Shoppertise).appComponent)
                .activityModule(ActivityModule(this))
                .build()
    }

    /**
     * The presenter is attached only after inject, because inject is what sets it; component must
     * be non-null here or the lateinit presenter is still unset when onAttachView is called.
     */
    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
        presenter.onAttachView(this)
    }

    /**
     * Detaches the presenter before the base teardown runs.
     */
    override fun deinitInjection() {
        presenter.onDetachView()
        super.deinitInjection()
    }

    // ----------------------------------------------------------------------------------------
    // Base Override method
    // ----------------------------------------------------------------------------------------

    override fun getSupportParentActivityIntent(): Intent? {
        // Makes the toolbar Up arrow behave like back; returning null means no parent intent is
        // built.
        onBackPressed()
        return null
    }

    override fun onBackPressed() {
        // Finishes the activity directly instead of using the default back handling.
        finish()
    }

    override fun onDestroy() {
        presenter.onDetachView()
        super.onDestroy()
    }

    // ----------------------------------------------------------------------------------------
    // Presenter
    // ----------------------------------------------------------------------------------------

    override fun setLoadingIndicator(active: Boolean, message: Int) {
        super.checkLoadingIndicator(active, message)
    }

    /**
     * Second step of sign-in: reuses the login and password from the prelogin request that just
     * succeeded and adds the stored UUID, so the user enters nothing again.
     */
    override fun onPreloginSuccess(model: PreloginRequestModel) {
        presenter.login(LoginAsUserRequestModel(
                model.login,
                model.password,
                Preference.prefUuid
        ))
    }

    override fun onPreloginError(error: Throwable) {
        Logger.d(Preference.dontShowUpgradeNotice)
        if (error is ApiErrorException) {
            // While the flag is false, any API error shows the upgrade notice instead of its own
            // message and sets the flag. Error-specific dialogs therefore appear only from the
            // next API error on.
            if (!Preference.dontShowUpgradeNotice) {
                MinimalAlertDialogFragment
                        .newInstance(
                                R.string.upgrade_notice_title,
                                R.string.upgrade_notice_body
                        )
                        .show(supportFragmentManager, MinimalAlertDialogFragment.getTAG())
                Preference.dontShowUpgradeNotice = true
            }
            else {
                // Two codes map to fixed string resources, with a standard or a support dialog.
                // Any other code shows the server's own code and message in a support dialog.
                when (error.errorCode) {
                    "001102" -> {
                        StandardAlertDialogFragment
                                .newInstance(R.string.error_001102, error.errorCode)
                                .show(supportFragmentManager, StandardAlertDialogFragment.getTAG())
                    }
                    "001293" -> {
                        SupportAlertDialogFragment
                                .newInstance(R.string.error_001293, error.errorCode)
                                .show(supportFragmentManager, SupportAlertDialogFragment.getTAG())
                    }
                    else -> {
                        SupportAlertDialogFragment
                                .newInstance(errorCode = error.errorCode, errorMessage = error.errorMessage)
                                .show(supportFragmentManager, SupportAlertDialogFragment.getTAG())
                    }
                }
            }
        }
        else {
            // Any non-API failure is treated as a network error and shown as a plain alert with an
            // OK button.
            alert(appcompat, R.string.error_network) { positiveButton(android.R.string.ok) {} }.show()
        }
    }

    /**
     * Area and number are saved only here, so a failed login never overwrites the saved values.
     * The token is stored, and the presenter detached and reattached, before account info is
     * requested.
     */
    override fun onLoginSuccess(model: LoginAsUserRequestModel, value: OAuthAccessToken) {
        Preference.prefPhoneNumberArea = phoneArea.code
        Preference.prefPhoneNumber = phoneNumber
        UserManager.token = value
        AppShortcutManager.createAppShortcuts(this)

        deinitInjection()
        initInjection()
        presenter.getAccountInfo()
    }

    override fun onLoginError(error: Throwable) {
        // Same branching as onPreloginError, without logging the flag first.
        if (error is ApiErrorException) {
            if (!Preference.dontShowUpgradeNotice) {
                MinimalAlertDialogFragment
                        .newInstance(
                                R.string.upgrade_notice_title,
                                R.string.upgrade_notice_body
                        )
                        .show(supportFragmentManager, MinimalAlertDialogFragment.getTAG())
                Preference.dontShowUpgradeNotice = true
            }
            else {
                when (error.errorCode) {
                    "001102" -> {
                        StandardAlertDialogFragment
                                .newInstance(R.string.error_001102, error.errorCode)
                                .show(supportFragmentManager, StandardAlertDialogFragment.getTAG())
                    }
                    "001293" -> {
                        SupportAlertDialogFragment
                                .newInstance(R.string.error_001293, error.errorCode)
                                .show(supportFragmentManager, SupportAlertDialogFragment.getTAG())
                    }
                    else -> {
                        SupportAlertDialogFragment
                                .newInstance(errorCode = error.errorCode, errorMessage = error.errorMessage)
                                .show(supportFragmentManager, SupportAlertDialogFragment.getTAG())
                    }
                }
            }
        }
        else {
            alert(appcompat, R.string.error_network) { positiveButton(android.R.string.ok) {} }.show()
        }
    }

    /**
     * The timer task is the lambda's receiver, hence `this` is passed to registerSFMC.
     */
    override fun onGetAccountInfoSuccess(value: AccountInfo) {
        // Register SFMC as soon as possible but make sure the SDK is ready
        fixedRateTimer("sfmc_register", false, 0, 5000) {
            registerSFMC(this, value)
        }

        // Navigate to Main afterwards
        val intent = MainActivity.newIntent(this, true)
        // Forwards the "uri" extra this activity was started with; it is null when none was given.
        intent.putExtra("uri", getIntent().getStringExtra("uri"))
        startActivity(intent)
        // finishAffinity closes this activity and those below it in the task, so back from
        // MainActivity does not return to the login screen.
        finishAffinity()
    }

    override fun onGetAccountInfoError(error: Throwable) {
        if (error is ApiErrorException) {
            // On an API error the token and all WebView cookies are cleared and the server's
            // message is shown; the user stays on the login screen.
            UserManager.token = null
            CookieManager.getInstance().removeAllCookies { Logger.d("Cookies cleared? : $it")}
            SupportAlertDialogFragment
                    .newInstance(errorCode = error.errorCode, errorMessage = error.errorMessage)
                    .show(supportFragmentManager, SupportAlertDialogFragment.getTAG())
        }
        else {
            alert(appcompat, R.string.error_network) { positiveButton(android.R.string.ok) {} }.show()
        }
    }

    /**
     * The task is cancelled only on the registering path, so it keeps retrying every 5 s while a
     * reset is pending. Example: a reset flagged 60000 ms ago is under 180000 ms, so this tick
     * only logs. Once more than 180000 ms have passed, registration goes ahead even though the
     * flag is still set.
     */
    private fun registerSFMC(timer: TimerTask, accountInfo: AccountInfo) {
        Logger.d("[SFMC] attempting to register new contact...")
        val elapsedSinceReset = Date().time - Preference.prefSfmcResetTimestamp
        // A reset that has been pending for more than 3 minutes no longer blocks registration
        val resetTimedOut = Preference.prefSfmcIsResetting && elapsedSinceReset > 180000
        if (Preference.prefSfmcIsResetting && !resetTimedOut) {
            Logger.d("[SFMC] new contact registration delayed as sdk is not ready")
        }
        else {
            timer.cancel()
            // The inbox is cleared only when a previous contact is saved and differs from this
            // member, and the saved contact is then set to null. A null previous contact deletes
            // nothing.
            if (Preference.prefSfmcPrevContact != null && accountInfo.memberFk != Preference.prefSfmcPrevContact) {
                MarketingCloudSdk.requestSdk { sdk ->
                    sdk.inboxMessageManager.markAllMessagesDeleted()
                }
                Preference.prefSfmcPrevContact = null
                Logger.d("[SFMC] inbox messages deleted")
            }
            else {
                Logger.d("[SFMC] inbox messages NOT deleted, same user")
            }
            // Sets the contact key and the name, phone and memberFk attributes in one editor,
            // commits them together, and then enables push.
            MarketingCloudSdk.requestSdk { sdk ->
                val editor = sdk.registrationManager.edit()
                editor.setContactKey(accountInfo.memberFk)
                editor.setAttribute("FirstName", accountInfo.givenName)
                editor.setAttribute("LastName", accountInfo.surname)
                editor.setAttribute("TELEPHONE", accountInfo.mobileNo)
                editor.setAttribute("ENT_VIP_ID", accountInfo.memberFk)
                editor.commit()
                sdk.pushMessageManager.enablePush()
                Logger.d("[SFMC] contact key ${accountInfo.memberFk} registered")
            }
        }
    }

    override fun toastMessage(message: CharSequence) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?) {
        // Explicitly uses LoginV2View's default implementation rather than any inherited from the
        // base activity.
        super<LoginV2View>.showErrorAlertDialog(message, title)
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {
        // The variant with an action routes to the base activity's showOkAlertDialog, which
        // receives the action.
        showOkAlertDialog(message = message, title = title, action = action)
    }
}
