// Stand-in for ImagePicker (com.github.dhaval2404.imagepicker), which no registry serves: written
// from the project's caller (fragments/feedback/MessageFragment.kt) with only the members it uses.
// start() opens the system image picker; the picked image comes back through the fragment's
// onActivityResult, where getFile() turns the returned uri into a JPEG file in the cache folder,
// cropped and scaled as requested.
package com.github.dhaval2404.imagepicker

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream

object ImagePicker {
    const val REQUEST_CODE = 2404
    const val RESULT_ERROR = 64
    const val EXTRA_ERROR = "extra.error"
    const val EXTRA_FILE_PATH = "extra.file_path"

    /** The options of the last start(); the picker's result intent carries only the uri. */
    private var request: Builder? = null

    @JvmStatic
    fun with(fragment: Fragment): Builder = Builder(fragment)

    /**
     * The picked image as a file: the path put under [EXTRA_FILE_PATH], else the returned uri
     * decoded, cropped to a square and scaled down as requested, and written as a JPEG. Null when
     * there is no uri or it is not a readable image.
     */
    @JvmStatic
    fun getFile(data: Intent?): File? {
        if (data == null) return null
        data.getStringExtra(EXTRA_FILE_PATH)?.let { return File(it) }
        val uri = data.data ?: return null
        val options = request
        val context = options?.context ?: return if (uri.scheme == "file") uri.path?.let { File(it) } else null
        // The crop and scaling run here, on the caller's thread inside getFile, whereas the
        // library hands back a file it has already processed.
        val bitmap = decode(context, uri) ?: return null
        val file = File(context.cacheDir, "image_picker_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { options.transform(bitmap).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        data.putExtra(EXTRA_FILE_PATH, file.absolutePath)
        return file
    }

    @JvmStatic
    fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown error"

    private fun decode(context: Context, uri: Uri): Bitmap? = try {
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    class Builder internal constructor(private val fragment: Fragment) {
        internal var context: Context? = null
        private var cropSquare = false
        private var maxWidth = 0
        private var maxHeight = 0

        fun cropSquare(): Builder = apply { cropSquare = true }

        /** Largest width and height of the result, in pixels; 0 leaves the size as it is. */
        fun maxResultSize(width: Int, height: Int): Builder = apply {
            maxWidth = width
            maxHeight = height
        }

        /** Opens the system image picker; its result reaches the fragment under [requestCode]. */
        fun start(requestCode: Int = REQUEST_CODE) {
            context = fragment.requireContext().applicationContext
            request = this
            // Opens only the system content picker, whereas the library's own screen also offers
            // the camera.
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            fragment.startActivityForResult(intent, requestCode)
        }

        internal fun transform(source: Bitmap): Bitmap {
            var bitmap = source
            if (cropSquare && bitmap.width != bitmap.height) {
                val side = minOf(bitmap.width, bitmap.height)
                // Keeps the centre square without asking, whereas the library lets the user choose
                // the crop.
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
            }
            if (maxWidth > 0 && maxHeight > 0 && (bitmap.width > maxWidth || bitmap.height > maxHeight)) {
                val scale = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
                bitmap = Bitmap.createScaledBitmap(
                    bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
            }
            return bitmap
        }
    }
}
