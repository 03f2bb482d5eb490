/*
 * Shows a page in an embedded WebView under a titled action bar, started through an intent from
 * newIntent that carries a title, a URL and optional extra HTTP headers. In init the title is set
 * first, then the headers are read back from the extras, then the WebView is configured, and only
 * then is the URL loaded. Setup installs a client built with those headers, turns on JavaScript
 * and cookies, and ties a progress bar to the load progress. The lifecycle overrides pause and
 * resume the WebView's timers and destroy it when the activity ends.
 */
package com.meldelia.campfire.ca.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.base.CustomBaseAppCompatActivity
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.campfire.ca.di.components.DaggerActivityComponent
import com.meldelia.campfire.ca.di.modules.ActivityModule
import com.orhanobut.logger.Logger
import io.github.anderscheow.library.kotlin.argument
import io.github.anderscheow.library.kotlin.isNotNullAndNotBlank
import kotlinx.android.synthetic.main.activity_web_view.*
import org.jetbrains.anko.intentFor

class WebViewActivity : CustomBaseAppCompatActivity() {

    companion object {
        private const val WEB_VIEW_TITLE = "WEB_VIEW_TITLE"
        private const val WEB_VIEW_URL = "WEB_VIEW_URL"
        private const val WEB_VIEW_ADDITIONAL_HEADERS = "WEB_VIEW_ADDITIONAL_HEADERS"

        /**
         * The headers travel as a serializable HashMap extra and may be null; with null or empty
         * headers, loadUrl falls back to the plain one-argument load.
         */
        fun newIntent(
            context: Context,
            title: String,
            url: String,
            additionalHeaders: HashMap<String, String>? = null
        ): Intent = context.intentFor<WebViewActivity>(
            WEB_VIEW_TITLE to title,
            WEB_VIEW_URL to url,
            WEB_VIEW_ADDITIONAL_HEADERS to additionalHeaders
        )
    }

    override fun getResLayout(): Int = R.layout.activity_web_view

    /**
     * Bound to the extras that newIntent stores under these keys.
     */
    private val title: String by argument(WEB_VIEW_TITLE)
    private val url: String by argument(WEB_VIEW_URL)

    /**
     * Set only in init from the extras, so it stays null when the caller passed no headers.
     */
    private var additionalHeaders: HashMap<String, String>? = null

    override fun requiredDisplayHomeAsUp(): Boolean = true

    override fun onResume() {
        super.onResume()
        // Restarts the timers that onPause stopped.
        webView?.resumeTimers()
    }

    override fun onPause() {
        super.onPause()
        // WebView timers are paused for every WebView in the process, not just this one.
        webView.pauseTimers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After destroy the WebView must not be touched again.
        webView.destroy()
    }

    /**
     * Up simply closes this screen; returning null keeps any parent activity from being started.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    //region Injection
    override fun instantiateComponent(): ActivityComponent {
        // Builds on the application-wide component, so the application object must be a
        // Shoppertise or the cast throws.
        return DaggerActivityComponent.builder()
                .appComponent((application as Shoppertise).appComponent)
                .activityModule(ActivityModule(this))
                .build()
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
    }
    //endregion

    //region Init
    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun init() {
        supportActionBar?.title = title
        intent.extras?.let {
            // The safe cast gives null when the extra is missing or has another type. This must
            // run before setupWebView, because the client is built with the headers.
            additionalHeaders = it.getSerializable(WEB_VIEW_ADDITIONAL_HEADERS) as? HashMap<String, String>
        }
        setupWebView()
        loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // The client gets the headers at construction, so a later change to additionalHeaders does
        // not reach it.
        webView.webViewClient = CustomWebViewClient(additionalHeaders)

        webView.settings?.loadWithOverviewMode = true
        webView.settings?.useWideViewPort = true
        webView.settings?.loadsImagesAutomatically = true
        webView.settings?.javaScriptEnabled = true
        webView.settings?.cacheMode = WebSettings.LOAD_DEFAULT

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        webView.webChromeClient = object: WebChromeClient() {
            // The bar follows progress, for example 40 shows at 40, and it is hidden once progress
            // reaches 100.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
                progressBar.visibility = if (newProgress < 100) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
    }

    private fun loadUrl(url: String) {
        // A blank URL loads nothing and leaves the page empty.
        url.isNotNullAndNotBlank {
            Logger.d("Additional headers: ${additionalHeaders?.toString()}")
            // For example, a map with one header uses the header overload, while null or an empty
            // map takes the plain load.
            if (additionalHeaders?.isNotEmpty() == true) {
                webView.loadUrl(url, additionalHeaders)
            } else {
                webView.loadUrl(it)
            }
        }
    }
    //endregion
}
