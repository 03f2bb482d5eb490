/*
 * Keeps page navigation inside the WebView while sending the optional extra headers with each
 * load, and hands non-web links to other apps. Both overrides log the headers, try openInOtherApp,
 * then reload the URL themselves. They return true so the WebView does not load the URL a second
 * time.
 */
package com.meldelia.campfire.ca.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.orhanobut.logger.Logger

open class CustomWebViewClient(private val additionalHeaders: HashMap<String, String>? = null) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        Logger.d(additionalHeaders?.toString())

        if (openInOtherApp(view, Uri.parse(url))) {
            return true
        }

        if (additionalHeaders != null && additionalHeaders.isNotEmpty()) {
            view.loadUrl(url, additionalHeaders)
        } else {
            view.loadUrl(url)
        }

        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        Logger.d(additionalHeaders?.toString())

        // Subframe loads, such as iframes, return false and load normally without the headers.
        if (!request.isForMainFrame) {
            return false
        }

        if (openInOtherApp(view, request.url)) {
            return true
        }

        // An empty map counts as none, so the plain loadUrl is used.
        if (additionalHeaders != null && additionalHeaders.isNotEmpty()) {
            view.loadUrl(request.url.toString(), additionalHeaders)
        } else {
            view.loadUrl(request.url.toString())
        }

        return true
    }

    /** A link whose scheme is not http or https, such as mail or phone, goes to the app for it. */
    private fun openInOtherApp(view: WebView, uri: Uri): Boolean {
        val scheme = uri.scheme
        // The comparison ignores case, so an HTTPS link stays here, and a URL with no scheme also
        // stays.
        if (scheme != null && !scheme.equals("http", true) && !scheme.equals("https", true)) {
            try {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            } catch (e: ActivityNotFoundException) {
                Logger.d(e.toString())
            }
        }
        return false
    }

}
