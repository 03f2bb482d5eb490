/*
 * Hosts the shop's web pages in a WebView, logging in through a single sign-on token that the
 * injected presenter fetches. init clears cookies and web storage, wires the back button and
 * pull-to-refresh, configures the WebView, and then asks the presenter for a token for the
 * campaign URL or the home path. The presenter answers through onGetEShopSsoTokenSuccess, which
 * loads the sign-on page, or through the error callback, which shows an alert. JavaScript alert,
 * confirm and prompt dialogs from the page are shown as native dialogs. Injection must run before
 * init, because openPath skips the token request while the presenter is not yet injected.
 */
package com.meldelia.campfire.ca.fragments.shop

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.base.CustomBaseFragment
import com.meldelia.campfire.ca.di.components.DaggerFragmentComponent
import com.meldelia.campfire.ca.di.components.FragmentComponent
import com.meldelia.campfire.ca.di.modules.FragmentModule
import com.meldelia.campfire.ca.fragments.shop.navigation.ShopNavigation
import com.meldelia.campfire.ca.util.ErrorUtil
import com.meldelia.domain.entities.auth.EShopSsoToken
import com.meldelia.presentation.fragments.shop.mvp.ShopPresenter
import com.meldelia.presentation.fragments.shop.mvp.ShopView
import com.orhanobut.logger.Logger

import io.github.anderscheow.library.kotlin.argument

import javax.inject.Inject

import org.jetbrains.anko.alert

class ShopFragment : CustomBaseFragment(), ShopView {

    companion object {
        private const val ESHOP_CAMPAIGN_URL = "ESHOP_CAMPAIGN_URL"
        private const val PATH_ESHOP_HOME = "/"

        /**
         * A null campaignUrl is still stored in the bundle, and init then falls back to
         * PATH_ESHOP_HOME.
         */
        fun newInstance(campaignUrl: String? = null) = ShopFragment().apply {
            arguments = Bundle().apply {
                putString(ESHOP_CAMPAIGN_URL, campaignUrl)
            }
        }
    }

    /*****************
     * Data Variables
     *****************/

    @Inject
    lateinit var navigation: ShopNavigation

    @Inject
    lateinit var presenter: ShopPresenter

    /**
     * Read from the fragment arguments written by newInstance; it is null when no campaign URL was
     * given.
     */
    private val campaignUrl: String? by argument(ESHOP_CAMPAIGN_URL)

    /*********************
     * View Variables
     *********************/

    private var shouldReloadOnEnterForeground = false

    /*********************
     * View Lifecycles
     *********************/

    /**
     * Re-initializes the web view when the fragment is restored from a saved state.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // With a null bundle nothing is re-run here.
        if (savedInstanceState != null) {
            init()
        }

        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Called when the Fragment is visible to the user.
     */
    override fun onStart() {
        super.onStart()

        // The flag is cleared after the request, so a single foreground entry triggers one reload
        // of the home path.
        if (shouldReloadOnEnterForeground) {
            presenter.getEShopSsoToken(path = PATH_ESHOP_HOME)
            shouldReloadOnEnterForeground = false
        }
    }

    /**
     * Called when the fragment is no longer attached to its activity.  This
     * is called after {@link #onDestroy()}.
     */
    override fun onDetach() {
        // Detaches the view from the presenter before the fragment leaves its activity, so later
        // presenter callbacks are not delivered to a detached fragment.
        presenter.onDetachView()
        super.onDetach()
    }

    /*********************
     * Base Methods
     *********************/

    override fun instantiateComponent(): FragmentComponent {
        return DaggerFragmentComponent.builder()
            .appComponent((activity?.application as Shoppertise).appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
    }

    override fun init() {
        // Clears cookies and web storage on every init, so each load starts a new session that the
        // token login sets up again; with a null callback, the removal gives no notice when it
        // finishes.
        CookieManager.getInstance().removeAllCookies(null)
        WebStorage.getInstance().deleteAllData()
        setupListener()
        setupWebView()
        // For example, a null campaignUrl requests a token for "/".
        openPath(campaignUrl ?: PATH_ESHOP_HOME)
    }

    override val resLayout: Int
        get() = R.layout.fragment_shop

    /************************
     * View Usable Variables
     ************************/

    private val toolbar: Toolbar? by lazy {
        // Each lazy view lookup is cached on first access, so reading one before the view exists
        // stores null for good.
        view?.findViewById<View>(com.meldelia.meldelia.R.id.toolbar) as? Toolbar
    }

    private val buttonBack: Button? by lazy {
        view?.findViewById<View>(R.id.button_back) as? Button
    }

    private val webViewShop: WebView? by lazy {
        view?.findViewById<View>(R.id.web_view_shop) as? WebView
    }

    private val swipeRefreshLayout: SwipeRefreshLayout? by lazy {
        view?.findViewById<View>(com.meldelia.meldelia.R.id.swipe_refresh_layout) as? SwipeRefreshLayout
    }

    private val progressBar: ProgressBar? by lazy {
        view?.findViewById<View>(com.meldelia.meldelia.R.id.progressBar) as? ProgressBar
    }

    /************************
     * View Methods
     ************************/

    fun openUrl(url: String) {
        Logger.d("url to load: $url")
        webViewShop?.loadUrl(url)
    }

    fun openPath(path: String) {
        Logger.d("path to load: $path")
        // Without an injected presenter the path is dropped silently, and no page loads.
        if (::presenter.isInitialized) {
            presenter.getEShopSsoToken(path)
        }
    }

    /************************
     * Button Events
     ************************/

    private fun setupListener() {
        buttonBack?.setOnClickListener {
            // Does nothing when the WebView history has no previous page.
            webViewShop?.takeIf { it.canGoBack() }?.goBack()
        }
        swipeRefreshLayout?.setOnRefreshListener {
            // The refresh spinner is turned off in onProgressChanged once loading reports
            // progress.
            webViewShop?.reload()
        }
    }

    private fun determineAbleToBack() {
        if (!isAdded) return
        webViewShop?.let {
        }
    }

    /************************
     * Presenter Callbacks
     ************************/

    override fun onGetEShopSsoTokenSuccess(value: EShopSsoToken, path: String) {
        // The token, the integrate number and the requested path are inserted into the query
        // string as they are, with the path passed as return_url.
        webViewShop?.loadUrl("https://shop.example/login/sso_check?brand_cd=LNG&sso_token=${value.ssoToken}&integrate_number=${value.integrateNumber}&return_url=$path")
    }

    override fun onGetEShopSsoTokenError(error: Throwable) {
        // The error message is looked up for the key "ESHOP_SSO_TOKEN".
        showErrorAlertDialog(ErrorUtil.getErrorMessage(error, "ESHOP_SSO_TOKEN"))
    }

    /************************
     * View Basic Methods
     ************************/

    private fun setupWebView() {
        // When the WebView cannot be found, no client, settings or dialog handlers are set up.
        webViewShop?.let { webView ->
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Runs at the start of every page load, including redirects and back
                    // navigation.
                    determineAbleToBack()
                }
            }

            // Overview mode and the wide viewport together fit wide pages to the screen width.
            webView.settings?.loadWithOverviewMode = true
            webView.settings?.useWideViewPort = true
            webView.settings?.loadsImagesAutomatically = true
            // JavaScript is required for the page dialogs handled below to be raised at all.
            webView.settings?.javaScriptEnabled = true
            webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webView.webChromeClient = object : WebChromeClient() {

                override fun onProgressChanged(view: WebView, progress: Int) {
                    // Progress callbacks can arrive after the fragment is removed, and they are
                    // ignored then.
                    if (!isAdded) return
                    swipeRefreshLayout?.isRefreshing = false
                    progressBar?.let {
                        it.progress = progress
                        // The bar stays visible while progress is below 100, and reaching 100
                        // hides it.
                        if (progress < 100) {
                            it.visibility = ProgressBar.VISIBLE
                        } else {
                            it.visibility = ProgressBar.GONE
                        }
                    }
                }

                override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                    // Returning true tells the WebView the app shows the dialog itself; the dialog
                    // cannot be dismissed, so the page's JsResult is always confirmed by the
                    // button.
                    requireActivity().alert(message.orEmpty()) {
                        isCancelable = false
                        positiveButton(android.R.string.ok) { result?.confirm() }
                    }.show()
                    return true
                }

                override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                    // The page's confirm() call gets true from OK and false from Cancel.
                    requireActivity().alert(message.orEmpty()) {
                        isCancelable = false
                        positiveButton(android.R.string.ok) { result?.confirm() }
                        negativeButton(android.R.string.cancel) { result?.cancel() }
                    }.show()
                    return true
                }

                override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
                    // Inflated with no parent, because the alert builder attaches the view as its
                    // custom view.
                    val promptView = layoutInflater.inflate(R.layout.dialog_javascript_prompt, null)
                    val messageText = promptView.findViewById<TextView>(R.id.prompt_message_text)
                    val inputField = promptView.findViewById<EditText>(R.id.prompt_input_field)

                    messageText.text = message
                    inputField.setText(defaultValue)

                    requireActivity().alert {
                        isCancelable = false
                        customView = promptView
                        // The current text of the field, which starts as the page's default value,
                        // is returned to the page's prompt() call.
                        positiveButton(android.R.string.ok) { result?.confirm(inputField.text.toString()) }
                        negativeButton(android.R.string.cancel) { result?.cancel() }
                    }.show()
                    return true
                }
            }
        }
    }

    /************************
     * Super Methods
     ************************/

    override fun initInjection() {
        super.initInjection()

        // Injection must come before onAttachView, because the presenter is a lateinit field
        // filled by the component.
        component?.inject(this)

        presenter.onAttachView(this)
    }

    override fun toastMessage(message: CharSequence) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
    }

    override fun setLoadingIndicator(active: Boolean, message: Int) {
        // Posted to the UI thread, so presenter calls from any thread can toggle the indicator.
        requireActivity().runOnUiThread { checkLoadingIndicator(active, message) }
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {
        // Also posted to the UI thread, so the token error alert can be shown from a background
        // callback.
        requireActivity().runOnUiThread { showOkAlertDialog(message, title, action = action) }
    }
}
