/*
 * Collects Android helpers shared across screens: an in-app banner for push data, Glide image
 * loading, opening URLs in a Custom Tab, dp and pixel conversion, view margins and saving bitmaps
 * to the media store. Several helpers exist both as an extension and as a plain top-level
 * function, one delegating to the other, and the @JvmName annotations keep their JVM signatures
 * from clashing. insertImage writes the full JPEG row first, then reads back the media store's
 * mini thumbnail for that id and passes it to storeThumbnail, which scales it and inserts a micro
 * thumbnail row.
 */
package com.meldelia.campfire.ca.util

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsIntent

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.main.MainActivity
import com.meldelia.campfire.ca.managers.NotificationManager
import com.meldelia.campfire.ca.tools.AudioHelper
import com.orhanobut.logger.Logger
import com.tapadoo.alerter.Alerter

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.HashMap

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

fun createAlerter(activity: Activity, notificationManager: NotificationManager, data: Map<String, String>) {
  // A banner is shown only when the map holds both pn_title and pn_body, or both title and alert;
  // any other map gives null, so no sound, banner or listener is set up. A map with just title and
  // body keys shows nothing.
  val pnData: Map<String, String>? =
    if ((data.containsKey("pn_title") && data.containsKey("pn_body")) || (data.containsKey("title") && data.containsKey("alert"))) data
    else null

  pnData?.let {
    AudioHelper.playSound(activity, R.raw.soft_bell)

    // Each field prefers the pn_ key, then the title/alert key, then an empty string, so a map
    // with pn_title and alert still fills both. The banner stays for five seconds.
    Alerter.create(activity)
      .setTitle(pnData["pn_title"] ?: pnData["title"] ?: "")
      .setText(pnData["pn_body"] ?: pnData["alert"] ?: "")
      .setDuration(5000)
      .setIconColorFilter(0)
      .enableSwipeToDismiss()
      .enableVibration(true)
      .setOnClickListener {
        // The banner is hidden before navigating; when generateIntent returns null the tap only
        // dismisses it.
        Alerter.hide()
        notificationManager.generateIntent(activity.application, pnData)?.let { activity.startActivity(it) }
      }
      .show()
  }
}

/**
 * Builds a new RequestOptions on every call, so a transform added by one caller does not carry
 * over to other loads.
 */
fun defaultRequestOption(): RequestOptions {
  return RequestOptions()
    .error(R.drawable.empty_photo)
    .fallback(R.drawable.empty_photo)
}

fun ImageView.loadImage(imageUrl: String, withRounded: Boolean = false) {
  val option: RequestOptions = defaultRequestOption()
  // The transform is applied to this same option object and its return value is not kept; the crop
  // runs before rounding with radius 15 and margin 0, so corners are cut on the cropped bounds.
  if (withRounded) option.transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(15, 0)))

  Glide.with(this.context)
    .load(imageUrl)
    .apply(option)
    .transition(DrawableTransitionOptions().crossFade(500))
    .into(this)
}

/**
 * Returns null for a null activity or for any activity that is not a MainActivity.
 */
fun getMainActivity(activity: Activity?): MainActivity? {
  return activity as? MainActivity
}

/**
 * From any other screen, the running MainActivity kept by the Application.
 */
@JvmName("getMainActivityOf")
fun Activity?.getMainActivity(): MainActivity? = getMainActivity(this) ?: (this?.application as? Shoppertise)?.mainActivity

/**
 * Fills a new DisplayMetrics from the default display of this activity's window manager on every
 * call.
 */
fun Activity.getDisplayMetrics(): DisplayMetrics {
  val displayMetrics = DisplayMetrics()
  this.windowManager.defaultDisplay.getMetrics(displayMetrics)
  return displayMetrics
}

fun Activity.getStatusBarHeight(): Int {
  var statusBarHeight = 0
  // Below Lollipop, or when getIdentifier returns 0 because the platform dimen is not found, the
  // reported height stays 0.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
    val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resId > 0) statusBarHeight = resources.getDimensionPixelSize(resId)
  }
  return statusBarHeight
}

fun gotoWebView(context: Context, url: String, headers: HashMap<String, String>? = null) {
  val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
  builder.setShowTitle(true)
  val customTabsIntent: CustomTabsIntent = builder.build()

  // Each header becomes one string entry in a single Bundle, attached under the browser headers
  // extra key.
  if (headers != null) {
    val bundle = Bundle()
    headers.forEach { bundle.putString(it.key, it.value) }
    customTabsIntent.intent.putExtra("com.android.browser.headers", bundle)
  }
  // Assigning flags replaces any flags already on the intent; NEW_TASK lets a non-Activity
  // context, such as the application, launch the tab.
  customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
  customTabsIntent.launchUrl(context, Uri.parse(url))
}

@JvmName("gotoWebViewFrom")
fun Context.gotoWebView(url: String, headers: HashMap<String, String>? = null): Unit = gotoWebView(this, url, headers)

/**
 * Only a missing package is handled: it is logged and reported as false.
 */
fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
  return try {
    packageManager.getPackageInfo(packageName, 0)
    true
  } catch (ex: PackageManager.NameNotFoundException) {
    Logger.e(ex.localizedMessage)
    false
  }
}

fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
  // Values are raw pixels. Views whose params carry no margins, including views with null
  // layoutParams, are left unchanged without notice.
  if (view.layoutParams is ViewGroup.MarginLayoutParams) {
    val params: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    view.requestLayout()
  }
}

/**
 * PNG is lossless, so the quality of 100 has no effect; Base64.DEFAULT wraps the output into
 * lines.
 */
fun Bitmap.convert(): String {
  val baos = ByteArrayOutputStream()
  this.compress(Bitmap.CompressFormat.PNG, 100, baos)
  return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
}

fun insertImage(cr: ContentResolver, source: Bitmap, title: String, description: String): String? {
  val values = ContentValues()
  values.put(MediaStore.Images.Media.TITLE, title)
  values.put(MediaStore.Images.Media.DISPLAY_NAME, title)
  values.put(MediaStore.Images.Media.DESCRIPTION, description)
  // The row is declared image/jpeg to match the JPEG compression written below.
  values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
  values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())
  values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())

  var uri: Uri? = null

  // Any exception during insert, writing or the thumbnail step sets this to false, and the caller
  // then gets null instead of the uri.
  var result = true

  try {
    uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

    if (uri != null) {
      // use closes the stream even when compress throws.
      cr.openOutputStream(uri).use { imageOut -> source.compress(Bitmap.CompressFormat.JPEG, 100, imageOut) }

      val id: Long = ContentUris.parseId(uri)

      // The id comes from the new row's uri. If getThumbnail returns null, assigning it to a
      // non-null Bitmap throws, and the catch below turns that into a null result.
      val miniThumb: Bitmap = MediaStore.Images.Thumbnails.getThumbnail(cr, id, MediaStore.Images.Thumbnails.MINI_KIND, null)
      // Scales the mini thumbnail to 50 by 50 pixels and stores it as the micro kind for the same
      // image id.
      storeThumbnail(cr, miniThumb, id, 50F, 50F, MediaStore.Images.Thumbnails.MICRO_KIND)
    }
  } catch (e: Exception) {
    result = false
  }

  val path: String? = if (result && uri != null) uri.toString() else null
  Logger.d("Image path: $path")
  return path
}

private fun storeThumbnail(
  cr: ContentResolver, source: Bitmap, id: Long, width: Float, height: Float, kind: Int,
): Bitmap? {
  val matrix = Matrix()
  // The scale factors are computed per axis, so aspect ratio is not kept: a 512x384 source gives
  // about 0.098 and 0.130, and both sides end at 50 pixels.
  matrix.setScale(width / source.width, height / source.height)
  val thumbnailBitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
  // The capacity of 4 matches the four columns put below.
  val contentValues = ContentValues(4)
  contentValues.put(MediaStore.Images.Thumbnails.KIND, kind)
  contentValues.put(MediaStore.Images.Thumbnails.IMAGE_ID, id)
  contentValues.put(MediaStore.Images.Thumbnails.HEIGHT, thumbnailBitmap.height)
  contentValues.put(MediaStore.Images.Thumbnails.WIDTH, thumbnailBitmap.width)
  val uri = cr.insert(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, contentValues)

  // The scaled bitmap is returned only when the row was inserted and written; a null uri or a
  // stream error gives null.
  if (uri != null) {
    try {
      val out = cr.openOutputStream(uri)
      thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
      out?.close()
      return thumbnailBitmap
    } catch (ex: FileNotFoundException) {
      ex.message?.let { Logger.e(it) } ?: Logger.e(ex.localizedMessage)
    } catch (ex: IOException) {
      ex.message?.let { Logger.e(it) } ?: Logger.e(ex.localizedMessage)
    }
  }

  return null
}

/**
 * Arguments are in dp, and only non-null ones are applied, so the other margins keep their current
 * pixel values; setMargins(topMarginDp = 8) changes only the top margin.
 */
fun View.setMargins(leftMarginDp: Int? = null, topMarginDp: Int? = null, rightMarginDp: Int? = null, bottomMarginDp: Int? = null) {
  if (layoutParams is ViewGroup.MarginLayoutParams) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    leftMarginDp?.let { params.leftMargin = it.dpToPx(context) }
    topMarginDp?.let { params.topMargin = it.dpToPx(context) }
    rightMarginDp?.let { params.rightMargin = it.dpToPx(context) }
    bottomMarginDp?.let { params.bottomMargin = it.dpToPx(context) }
    requestLayout()
  }
}

fun Int.dpToPx(context: Context): Int {
  // applyDimension multiplies by the density and toInt truncates: 10 dp at density 2.625 gives
  // 26.25, then 26.
  return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics)
    .toInt()
}

@JvmName("dpToPxOf")
fun dpToPx(value: Int, context: Context): Int = value.dpToPx(context)

/**
 * Uses the same density scaling as dpToPx, truncated toward zero.
 */
fun Int.toPx(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()

/**
 * The inverse of toPx, also truncated, so a round trip can lose a unit: 26 px at density 2.625
 * gives about 9.9, then 9.
 */
fun Int.toDp(context: Context): Int = (this / context.resources.displayMetrics.density).toInt()

fun Context.findDrawableCompat(resId: Int): Drawable? {
  // AppCompatResources can inflate vector drawables on older platform levels where a plain
  // resource lookup cannot.
  return AppCompatResources.getDrawable(this, resId)

}

@JvmName("findDrawableCompatOf")
fun findDrawableCompat(context: Context, resId: Int): Drawable? = context.findDrawableCompat(resId)
