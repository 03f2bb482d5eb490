/*
 * Runs a three-step account deletion flow: terms, then a reason picked from a list, then password
 * entry. One primary button drives it, and its click handler moves the `state` field forward one
 * step at a time. Screen text and reason options come from the Firebase Remote Config key
 * "account_delete", which `init` parses with Gson into `info` before `setupUi` wires the views.
 * The adapter reports reason picks through `onChecked` and `onValue`, which keep `selectedReason`
 * and `reason` in step and turn the primary button on or off. The last click sends reason and
 * password to the presenter; a successful delete leads to logout, and `onLogoutSuccess` clears
 * local session data before switching to onboarding.
 */
package com.meldelia.campfire.ca.activities.delete_account

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.webkit.CookieManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.adapters.DeleteAccountReasonListAdapter
import com.meldelia.campfire.ca.base.CustomBaseAppCompatActivity
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.campfire.ca.di.components.DaggerActivityComponent
import com.meldelia.campfire.ca.di.modules.ActivityModule
import com.meldelia.campfire.ca.managers.AnalyticsManager
import com.meldelia.campfire.ca.managers.AppShortcutManager
import com.meldelia.campfire.ca.managers.FcmManager
import com.meldelia.campfire.ca.managers.UserManager
import com.meldelia.campfire.ca.model.DeleteAccountInfo
import com.meldelia.campfire.ca.model.DeleteAccountReason
import com.meldelia.campfire.ca.util.getMainActivity
import com.meldelia.dataproviders.util.ApiErrorException
import com.meldelia.domain.api.request.account.DeleteAccountRequestModel
import com.meldelia.presentation.activities.delete_account.mvp.DeleteAccountPresenter
import com.meldelia.presentation.activities.delete_account.mvp.DeleteAccountView

import io.github.anderscheow.library.kotlin.disable
import io.github.anderscheow.library.kotlin.enable
import io.github.anderscheow.library.kotlin.gone
import io.github.anderscheow.library.kotlin.visible

import javax.inject.Inject

import com.orhanobut.logger.Logger

import org.jetbrains.anko.alert
import org.jetbrains.anko.appcompat.v7.Appcompat
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.okButton

class DeleteAccountActivity : CustomBaseAppCompatActivity(), DeleteAccountView,
    DeleteAccountReasonListAdapter.OnGestureDetectedListener {

    companion object {
        fun newIntent(context: Context): Intent {
            // Builds an explicit intent for this activity with no extras.
            return AnkoInternals.createIntent(context, DeleteAccountActivity::class.java, arrayOf())
        }

        /**
         * Steps of the flow kept in `state`; the primary button's handler only moves 0 to 1 to 2
         * and never back.
         */
        private const val STATE_TERMS = 0
        private const val STATE_REASON = 1
        private const val STATE_PASSWORD = 2
    }

    private var info: DeleteAccountInfo? = null

    private var state = STATE_TERMS

    /**
     * Holds the `order` of the checked reason so `onChecked` can find and uncheck that row when
     * another one is picked; null means no reason is checked.
     */
    private var selectedReason: Double? = null

    /**
     * Reason text sent with the request: the option's `value`, or the typed `input` for options
     * flagged `user_input`.
     */
    private var reason: String? = null

    private var adapter: DeleteAccountReasonListAdapter? = null

    @Inject
    lateinit var fcmManager: FcmManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var presenter: DeleteAccountPresenter

    override fun getToolbar(): Toolbar? {
        return findViewById(R.id.toolbar)
    }

    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((application as Shoppertise).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    /**
     * Injection has to run before `onAttachView`, because `presenter` is lateinit and is only
     * filled by `component?.inject`.
     */
    override fun initInjection() {
        super.initInjection()

        component?.inject(this)

        presenter.onAttachView(this)
    }

    override fun getResLayout(): Int = R.layout.activity_delete_account

    override fun requiredDisplayHomeAsUp(): Boolean = true

    /**
     * The fetch is asynchronous, so the step views get no text or listeners until this listener
     * runs; if it fails, only a toast is shown and `setupUi` is never called.
     */
    override fun init() {
        Firebase.remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Gson().fromJson<DeleteAccountInfo>(
                        Firebase.remoteConfig.getString("account_delete"),
                        object : TypeToken<DeleteAccountInfo>() {
                        }.type
                    ).let {
                        info = it
                        setupUi()
                    }
                } else {
                    toastMessage("Unable to retrieve info")
                }
            }
    }

    /**
     * Calling finish and returning null makes the toolbar Up action just close this screen instead
     * of opening a parent activity.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    /**
     * Presenter callbacks may arrive off the main thread, so the UI work is posted with
     * runOnUiThread.
     */
    override fun setLoadingIndicator(active: Boolean, message: Int) {
        runOnUiThread {
            checkLoadingIndicator(active, message)
        }
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {
        runOnUiThread {
            showOkAlertDialog(message, title, action = action)
        }
    }

    private fun setupUi() {
        info?.let {
            findViewById<TextView>(R.id.terms_title).text = it.terms_title
            findViewById<TextView>(R.id.terms_body).text = it.terms
            findViewById<TextView>(R.id.reason_question).text = it.question

            // The activity is passed as both context and listener, so checking a row or typing in
            // it calls back into `onChecked` and `onValue`.
            adapter = DeleteAccountReasonListAdapter(this, this)

            adapter?.setItems(it.answers.toMutableList())
            findViewById<RecyclerView>(R.id.recycler_view_reason).adapter = adapter
            findViewById<RecyclerView>(R.id.recycler_view_reason).layoutManager = LinearLayoutManager(this)

            // Turns the primary button on whenever the password field holds non-blank text and off
            // when it is blank.
            findViewById<EditText>(R.id.password_input).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    findViewById<Button>(R.id.button_primary).isEnabled = !findViewById<EditText>(R.id.password_input).text.toString().isBlank()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // Each click moves forward one step. The terms and reason steps disable the button as
            // they leave, so the next click must wait until a reason is chosen or a password is
            // typed.
            findViewById<Button>(R.id.button_primary).setOnClickListener {
                when (state) {
                    STATE_TERMS -> {
                        findViewById<LinearLayout>(R.id.layout_terms).gone()
                        findViewById<LinearLayout>(R.id.layout_reason).visible()

                        findViewById<Button>(R.id.button_primary).text = "提交"
                        findViewById<Button>(R.id.button_primary).disable()

                        state = STATE_REASON
                    }
                    STATE_REASON -> {
                        findViewById<LinearLayout>(R.id.layout_reason).gone()
                        findViewById<LinearLayout>(R.id.layout_password).visible()

                        findViewById<TextView>(R.id.footnote).visible()
                        findViewById<TextView>(R.id.button_secondary).visible()

                        findViewById<Button>(R.id.button_primary).text = "確定取消會員帳號"
                        findViewById<Button>(R.id.button_primary).disable()

                        state = STATE_PASSWORD
                    }
                    STATE_PASSWORD -> {
                        // This step is reached only after the reason step, where the button is
                        // enabled only while `onChecked` or `onValue` has set `reason`.
                        presenter.deleteAccount(
                            DeleteAccountRequestModel(
                                reason!!,
                                findViewById<EditText>(R.id.password_input).text.toString()
                            )
                        )
                    }
                }
            }

            findViewById<TextView>(R.id.button_secondary).setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Keeps a single selection by reading `data.checked` rather than the `checked` parameter. For
     * example, with order 2.0 checked, checking order 3.0 finds the 2.0 row, unchecks and redraws
     * it, then sets `selectedReason` to 3.0.
     */
    override fun onChecked(data: DeleteAccountReason, checked: Boolean) {
        if (data.checked) {
            if (selectedReason != null) {
                val index = adapter?.items?.indexOfFirst { reason ->
                    reason.order == selectedReason
                }

                if (index != null) {
                    adapter?.items?.get(index)?.checked = false
                    adapter?.notifyItemChanged(index)
                }
            }

            selectedReason = data.order

            // For free-text options, the button stays disabled until the typed input is non-blank.
            if (data.user_input) {
                if (data.input.isNullOrBlank().not()) {
                    reason = data.input
                    findViewById<Button>(R.id.button_primary).enable()
                } else {
                    findViewById<Button>(R.id.button_primary).disable()
                }
            } else {
                reason = data.value
                findViewById<Button>(R.id.button_primary).enable()
            }
        } else {
            // Unchecking clears both the selection and the reason text, so the user must pick
            // again to go on.
            selectedReason = null
            reason = null
            findViewById<Button>(R.id.button_primary).disable()
        }
    }

    /**
     * Takes the reason from `data.input` rather than the `value` argument; blank text clears
     * `reason` and disables the button.
     */
    override fun onValue(data: DeleteAccountReason, value: String) {
        if (data.input.isNullOrBlank().not()) {
            reason = data.input
            findViewById<Button>(R.id.button_primary).enable()
        } else {
            reason = null
            findViewById<Button>(R.id.button_primary).disable()
        }
    }

    override fun onDeleteAccountSuccess() {
        presenter.logout()
    }

    override fun onDeleteAccountFailed(throwable: Throwable) {
        if (throwable is ApiErrorException) {
            // Maps API error codes to string resources named "error_<code>". For example, code 401
            // looks up `error_401`. When that resource is missing, getIdentifier returns 0 and the
            // alert falls back to the exception message, or to "[401]" followed by the general
            // error text.
            val id = resources.getIdentifier("error_${throwable.errorCode}", "string", packageName)

            if (id != 0) {
                alert(Appcompat, id) {
                    okButton {}
                }.show()
            } else {
                alert(Appcompat, throwable.message ?: "[${throwable.errorCode}] ${getString(R.string.error_general)}") {
                    okButton {}
                }.show()
            }
        } else {
            // Any error that is not an ApiErrorException is shown as a network error.
            alert(Appcompat, R.string.error_network) {
                okButton {}
            }.show()
        }
    }

    override fun onLogoutSuccess() {
        // Clears session data in this order: app shortcuts, the push token, the analytics user id
        // and the stored token, then WebView cookies, before tearing down injection and sending
        // the main activity to onboarding.
        AppShortcutManager.removeAppShortcuts(this)

        fcmManager.service.removeFcmToken()
        analyticsManager.logUserId(null)

        UserManager.token = null

        val cookieManager: CookieManager = CookieManager.getInstance()
        // Cookie removal is asynchronous, and its callback only logs whether it worked.
        cookieManager.removeAllCookies { aValue ->
            Logger.d("Cookies cleared? : $aValue")
        }

        deinitInjection()

        getMainActivity()?.navigateToOnboarding()
    }

    override fun onDestroy() {
        // Detaches before super.onDestroy so the presenter stops calling back into a destroyed
        // view.
        presenter.onDetachView()

        super.onDestroy()
    }

    override fun toastMessage(message: CharSequence) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
