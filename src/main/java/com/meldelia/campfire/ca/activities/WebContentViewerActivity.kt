/*
 * Displays an HTML fragment passed by intent inside a styled page, with an optional call-to-action
 * button and share menu. newIntent packs five string extras. init sets the title, configures the
 * WebView, fills the template and shows the button only when its URL and label are both present.
 * Links tapped in the page and the button both go through handleUrl. handleUrl returns a result to
 * the caller, opens an external app, or starts WebViewActivity.
 */
package com.meldelia.campfire.ca.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.base.CustomBaseAppCompatActivity
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.campfire.ca.di.components.DaggerActivityComponent
import com.meldelia.campfire.ca.di.modules.ActivityModule
import io.github.anderscheow.library.kotlin.argument
import io.github.anderscheow.library.kotlin.isNotNullAndNotBlank
import io.github.anderscheow.library.kotlin.visible
import org.jetbrains.anko.intentFor

class WebContentViewerActivity : CustomBaseAppCompatActivity() {

    /**
     * The viewport meta locks zoom at 1.0, images are capped at full width, and the container is
     * centred at no more than 480px. The fragment replaces the {{content}} token inside the
     * ql-editor div, so the Quill stylesheet styles it.
     */
    private val htmlTemplate =
        "<!DOCTYPE html>" +
                " <html> <head> <meta name=\"viewport\" " +
                "content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\"> " +
                "<meta http-equiv=\"X-UA-Compatible\" " +
                "content=\"IE=edge,chrome=1\"> " +
                "<meta charset=\"UTF-8\"> " +
                "<link href=\"https://fonts.googleapis.com/css2?family=Poppins:wght@400;500;700;900&display=swap\" rel=\"stylesheet\"> " +
                "<link href=\"https://cdn.quilljs.com/1.3.6/quill.snow.css\" rel=\"stylesheet\"> " +
                "<style> " +
                "body { font-family: \"Poppins\", Arial, Helvetica, \"Microsoft Yahei\", STXihei; " +
                "font-weight: 400; " +
                "color: #575962; " +
                "} " +
                "img { max-width: 100% } " +
                "h1, h2, h3, h4, h5, h6 { font-weight: 400; } .container { margin: 0 auto; max-width: 480px; } </style> </head> <body> " +
                "<div class=\"container \"> " +
                "<div class=\"ql-editor\"> {{content}} </div> </div> </body> </html>"

    /**
     * These five keys must match the ones written in newIntent, and any of them may be null.
     */
    private val toolbarTitle: String? by argument("WEB_CONTENT_TITLE")

    private val webContent: String? by argument("WEB_CONTENT_HTML")

    private val webCtaUrl: String? by argument("WEB_CONTENT_CTA_URL")

    private val webCtaLabel: String? by argument("WEB_CONTENT_CTA_LABEL")

    private val shareText: String? by argument("WEB_CONTENT_SHARE_TEXT")

    override fun onResume() {
        super.onResume()
        // pauseTimers stops JavaScript timers for every WebView in the process, not only this one,
        // so each pause must be matched by this resume.
        findViewById<WebView>(R.id.webView)?.resumeTimers()
    }

    override fun onPause() {
        super.onPause()
        findViewById<WebView>(R.id.webView).pauseTimers()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<WebView>(R.id.webView).destroy()
    }

    override fun onBackPressed() {
        // Back always closes the screen and does not step back through the WebView's history.
        finish()
    }

    override fun getSupportParentActivityIntent(): Intent? {
        // The up arrow reuses back, so it closes the screen and no parent screen is started.
        onBackPressed()
        return null
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // The share action is added only when share text was supplied, and returning true still
        // shows the menu when it was not.
        if (shareText != null) {
            menuInflater.inflate(R.menu.menu_web_content_viewer, menu)

        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                shareText?.let {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(Intent.EXTRA_TEXT, it)
                    sendIntent.type = "text/plain"
                    startActivity(Intent.createChooser(sendIntent, null))
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // region Override
    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((application as Shoppertise).appComponent)
            .activityModule(ActivityModule(this@WebContentViewerActivity))
            .build()
    }

    override fun getToolbar(): Toolbar? {
        return findViewById(R.id.toolbar)
    }

    override fun initInjection() {
        super.initInjection()

        // component may be null, and in that case injection is skipped.
        component?.inject(this@WebContentViewerActivity)

    }

    override fun init() {
        toolbarTitle?.let {
            supportActionBar?.title = it
        }
        setupWebView()

        webContent?.let { htmlContent ->
            val htmlText = htmlTemplate.replace("{{content}}", htmlContent)
            findViewById<WebView>(R.id.webView).loadDataWithBaseURL(
                "",
                htmlText,
                "text/html",
                "UTF-8",
                null
            )

        } ?: findViewById<WebView>(R.id.webView).loadData("no content", "text/html", "UTF-8")

        // Runs only when the URL and label are both non-null and not blank; otherwise the CTA
        // layout stays hidden.
        isNotNullAndNotBlank(webCtaUrl, webCtaLabel) { ctaUrl, ctaLabel ->
            findViewById<Button>(R.id.button_cta).apply {
                text = ctaLabel
                setOnClickListener {
                    // The next page reuses the screen title, or the button label when there is no
                    // title.
                    handleUrl(ctaUrl, toolbarTitle ?: ctaLabel)
                }
            }
            findViewById<FrameLayout>(R.id.layout_cta).visible()
        }

    }

    override fun getResLayout(): Int {
        return R.layout.activity_web_content_viewer
    }

    override fun requiredDisplayHomeAsUp(): Boolean = true

    // endregion
    private fun setupWebView() {

        findViewById<WebView>(R.id.webView).apply {
            webViewClient = object : WebViewClient() {
                // Every non-null URL is taken over, so no tapped link loads inside this WebView.
                // It goes to handleUrl, with the URL itself as the title.
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    if (url != null) {
                        handleUrl(url, url)
                        return true
                    } else {
                        return super.shouldOverrideUrlLoading(view, url as String?)
                    }
                }
            }
            settings?.useWideViewPort = false
            settings?.loadsImagesAutomatically = true
            settings?.javaScriptEnabled = true
            settings?.domStorageEnabled = true
            scrollBarStyle = 0
            webChromeClient = WebChromeClient()

        }
    }

    private fun handleUrl(url: String, title: String) {
        // A URL containing the shop host is not opened. Instead it returns result code 203 to the
        // caller with an ESHOP_PATH extra, and the screen closes.
        if (url.contains("shop.example")) {
            val intent = Intent()
            intent.putExtra("ESHOP_PATH", "sales/order/history/")
            setResult(203, intent)
            finish()
            return
        }
        // Matching is a substring test in resource order. The first listed host found anywhere in
        // the URL sends it to an external viewer through ACTION_VIEW.
        resources.getStringArray(R.array.open_external_hosts).firstOrNull {
            url.contains(it)
        }?.let {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return
        }
        // Any other URL opens in WebViewActivity with the given title.
        startActivity(WebViewActivity.newIntent(this, title, url))
    }

    companion object {

        /**
         * Only the title and content are positional. The other three default to null, which hides
         * the CTA button and the share action.
         */
        fun newIntent(
            context: Context,
            title: String?,
            webContent: String?,
            webCtaUrl: String? = null,
            webCtaLabel: String? = null,
            shareText: String? = null
        ): Intent {
            return context.intentFor<WebContentViewerActivity>(
                "WEB_CONTENT_TITLE" to title,
                "WEB_CONTENT_HTML" to webContent,
                "WEB_CONTENT_CTA_URL" to webCtaUrl,
                "WEB_CONTENT_CTA_LABEL" to webCtaLabel,
                "WEB_CONTENT_SHARE_TEXT" to shareText
            )
        }


    }

}
