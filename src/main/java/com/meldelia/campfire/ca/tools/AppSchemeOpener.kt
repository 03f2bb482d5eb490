/*
 * Opens a social profile in its native app or, failing that, in a web page. Each public opener
 * only tags the request with a service constant and forwards it to openPage. openPage builds an
 * app-scheme URL from pageId, a web fallback URL from pageName and the package to target, then
 * passes all three to redirectTo. Callers may override the target package; otherwise the service's
 * default package is used.
 */
package com.meldelia.campfire.ca.tools

import android.app.Activity

import com.orhanobut.logger.Logger

import io.github.anderscheow.library.kotlin.redirectTo

object AppSchemeOpener {

    /**
     * Internal keys that openPage switches on; callers never pass them directly.
     */
    private const val FACEBOOK = "FACEBOOK"
    private const val TWITTER = "TWITTER"
    private const val YOUTUBE = "YOUTUBE"
    private const val INSTAGRAM = "INSTAGRAM"

    private const val FACEBOOK_PACKAGE_NAME = "com.facebook.katana"
    private const val TWITTER_PACKAGE_NAME = "com.twitter.android"
    private const val YOUTUBE_PACKAGE_NAME = "com.google.android.youtube"
    private const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"

    /**
     * App-scheme prefixes, joined with pageId. The YouTube prefix is the same web URL as its
     * fallback prefix.
     */
    private const val FACEBOOK_PAGE = "fb://page/"
    private const val TWITTER_PAGE = "twitter://user?screen_name="
    private const val YOUTUBE_PAGE = "https://www.youtube.com/user/"
    private const val INSTAGRAM_PAGE = "http://instagram.com/_u/"

    /**
     * Web prefixes, joined with pageName.
     */
    private const val FACEBOOK_FALLBACK_PAGE = "https://www.facebook.com/"
    private const val TWITTER_FALLBACK_PAGE = "https://twitter.com/#!/"
    private const val YOUTUBE_FALLBACK_PAGE = "https://www.youtube.com/user/"
    private const val INSTAGRAM_FALLBACK_PAGE = "http://instagram.com/"

    fun openFacebookPage(
        activity: Activity,
        pageId: String,
        pageName: String,
        packageName: String? = null
    ) {
        openPage(activity, FACEBOOK, pageId, pageName, packageName)
    }

    fun openTwitterPage(
        activity: Activity,
        pageId: String,
        pageName: String,
        packageName: String? = null
    ) {
        openPage(activity, TWITTER, pageId, pageName, packageName)
    }

    fun openYoutubekPage(
        activity: Activity,
        pageId: String,
        pageName: String,
        packageName: String? = null
    ) {
        openPage(activity, YOUTUBE, pageId, pageName, packageName)
    }

    fun openInstagramPage(
        activity: Activity,
        pageId: String,
        pageName: String,
        packageName: String? = null
    ) {
        openPage(activity, INSTAGRAM, pageId, pageName, packageName)
    }

    private fun openPage(
        activity: Activity,
        type: String,
        pageId: String,
        pageName: String,
        packageName: String? = null
    ) {
        val url: String
        val fallbackUrl: String
        val usePackageName: String
        // Example: openTwitterPage(activity, "42", "news") gives url TWITTER_PAGE + "42",
        // fallbackUrl TWITTER_FALLBACK_PAGE + "news" and package TWITTER_PACKAGE_NAME.
        when (type) {
            FACEBOOK -> {
                url = FACEBOOK_PAGE + pageId
                fallbackUrl = FACEBOOK_FALLBACK_PAGE + pageName
                usePackageName = packageName ?: FACEBOOK_PACKAGE_NAME
            }
            TWITTER -> {
                url = TWITTER_PAGE + pageId
                fallbackUrl = TWITTER_FALLBACK_PAGE + pageName
                usePackageName = packageName ?: TWITTER_PACKAGE_NAME
            }
            YOUTUBE -> {
                url = YOUTUBE_PAGE + pageId
                fallbackUrl = YOUTUBE_FALLBACK_PAGE + pageName
                usePackageName = packageName ?: YOUTUBE_PACKAGE_NAME
            }
            INSTAGRAM -> {
                url = INSTAGRAM_PAGE + pageId
                fallbackUrl = INSTAGRAM_FALLBACK_PAGE + pageName
                usePackageName = packageName ?: INSTAGRAM_PACKAGE_NAME
            }
            else -> {
                // An unknown type leaves all three values blank, which the check below turns into
                // a no-op.
                url = ""
                fallbackUrl = ""
                usePackageName = ""
            }
        }
        Logger.d("URL: $url, Fallback URL: $fallbackUrl")
        // Every known type's prefixes are non-empty, so this check fails only for the else branch,
        // even when pageId or pageName is empty.
        if (url.isNotBlank() && fallbackUrl.isNotBlank()) {
            activity.redirectTo(url, fallbackUrl, packageName = usePackageName)
        }
    }
}
