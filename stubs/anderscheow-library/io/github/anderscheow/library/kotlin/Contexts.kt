// Stand-in for io.github.anderscheow:library (not served by any registry): the Context, Activity and Fragment
// helpers the project calls, written from its callers.
@file:JvmName("ContextUtil")

package io.github.anderscheow.library.kotlin

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Context.findColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.hideKeyboard(view: View?) {
    val target = view ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(target.windowToken, 0)
}

@Suppress("DEPRECATION")
fun Context.isConnectedToInternet(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected == true

/** Opens this app's page in the store app, or in the browser where no store app is installed. */
fun Context.rate() {
    try {
        startView("market://details?id=$packageName")
    } catch (e: ActivityNotFoundException) {
        startView("https://play.google.com/store/apps/details?id=$packageName")
    }
}

/**
 * Opens [url] (in the app named by [packageName], if given), else [fallbackUrl]. When neither can be
 * opened, [onFailed] runs; without it the failure is thrown to the caller.
 */
fun Context.redirectTo(url: String, fallbackUrl: String, packageName: String? = null, onFailed: (() -> Unit)? = null) {
    try {
        startView(url, packageName)
    } catch (e: ActivityNotFoundException) {
        try {
            startView(fallbackUrl)
        } catch (fallbackError: ActivityNotFoundException) {
            onFailed?.invoke() ?: throw fallbackError
        }
    }
}

private fun Context.startView(url: String, packageName: String? = null) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (!packageName.isNullOrBlank()) intent.setPackage(packageName)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** The intent extra [key] of this activity, read once on first use; null when absent. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> FragmentActivity.argument(key: String): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    intent?.extras?.get(key) as T
}

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> FragmentActivity.argument(key: String, default: T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    (intent?.extras?.get(key) as T?) ?: default
}

/** The argument [key] of this fragment, read once on first use; null when absent. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.argument(key: String): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    arguments?.get(key) as T
}

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.argument(key: String, default: T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    (arguments?.get(key) as T?) ?: default
}

fun Fragment.toast(@StringRes message: Int) {
    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}

fun Fragment.toast(message: CharSequence) {
    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}

/** The hosting activity as a [T], or null when detached or of another type. */
inline fun <reified T> Fragment.withActivityAs(): T? = activity as? T

/** The fragment's context as a [T], or null when detached or of another type. */
inline fun <reified T> Fragment.withContextAs(): T? = context as? T
