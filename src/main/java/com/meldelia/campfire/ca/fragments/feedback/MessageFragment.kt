/*
 * Lets the user type a feedback message and attach up to three photos, pushing both into the
 * hosting FeedbackActivity as they change. init wires a text watcher and a horizontal photo list.
 * Tapping the add-photo cell launches the image picker, whose result comes back through
 * onActivityResult, which encodes the file to Base64 and calls addPhoto. photos and photosBase64
 * are parallel lists that addPhoto and removePhoto keep index-aligned. After each change, both
 * methods rebuild the adapter's list, placing a blank add-photo entry first only while fewer than
 * maxPhotoCount photos exist.
 */
package com.meldelia.campfire.ca.fragments.feedback

import android.content.Intent
import android.util.Base64
import android.util.Base64OutputStream
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.activities.ImageViewerActivity
import com.meldelia.campfire.ca.activities.feedback.FeedbackActivity
import com.meldelia.campfire.ca.base.BaseFragment2
import com.meldelia.campfire.ca.util.loadImage
import com.orhanobut.logger.Logger
import io.github.anderscheow.library.constant.EventBusType
import io.github.anderscheow.library.kotlin.DefaultTextWatcher
import io.github.anderscheow.library.kotlin.withContextAs
import org.jetbrains.anko.setTextResource
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream

class MessageFragment : BaseFragment2() {

    companion object {
        fun newInstance() = MessageFragment()
    }

    override val eventBusType: EventBusType?
        get() = null

    override val resLayout: Int
        get() = R.layout.fragment_feedback_message

    override var initializer: () -> Unit = {}

    lateinit var adapter: PhotoAdapter

    /**
     * lazy caches its first result, null included, so it must first be read after the fragment
     * view exists, as init does.
     */
    private val photosRecyclerView by lazy {
        view?.findViewById<View>(R.id.rv_photos) as? RecyclerView
    }

    /**
     * Passed to ImagePicker.start and matched in onActivityResult to recognise the picker's
     * result.
     */
    internal val requestCode = 993
    internal val maxPhotoCount = 3
    /**
     * Picked image URI strings, kept index-aligned with photosBase64 so that one index removes the
     * same photo from both lists.
     */
    internal val photos = ArrayList<String>()
    private val photosBase64 = ArrayList<String>()

    override fun init() {
        view!!.findViewById<EditText>(R.id.edit_text_message).addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field clears the activity's message to null; otherwise the text is
                // trimmed, so "  hi " becomes "hi" while a whitespace-only message becomes an
                // empty string rather than null.
                if (s != null && s.isEmpty()) {
                    getFeedbackActivity()?.feedbackMessage = null
                } else {
                    getFeedbackActivity()?.feedbackMessage = s?.toString()?.trim()
                }
            }
        })

        activity?.let {
            val layoutManager = LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)

            val myDataset = ArrayList<String>()
            // Starts with just the blank entry, which the adapter renders as the add-photo button.
            myDataset.add("")

            this.adapter = PhotoAdapter(myDataset)

            photosRecyclerView?.layoutManager = layoutManager
            photosRecyclerView?.adapter = adapter
        }
    }

    private fun addPhoto(uriString: String, base64: String) {
        this.photos.add(uriString)
        this.photosBase64.add(base64)
        // Hands the encoded list to the activity on every addition.
        getFeedbackActivity()?.photosBase64 = photosBase64

        val myDataset = ArrayList<String>()
        // Example: after the second photo the list is ["", a, b]; after the third it is [a, b, c]
        // and the add button disappears.
        if (this.photos.size < maxPhotoCount) {
            myDataset.add("")
        }
        myDataset.addAll(this.photos)

        adapter.updateData(myDataset)
    }

    internal fun removePhoto(index: Int) {
        this.photos.removeAt(index)
        this.photosBase64.removeAt(index)
        // Sets the activity's field to null rather than handing it an empty list when the last
        // photo is removed.
        if (this.photos.isEmpty()) {
            getFeedbackActivity()?.photosBase64 = null
        } else {
            getFeedbackActivity()?.photosBase64 = photosBase64
        }

        val myDataset = ArrayList<String>()
        if (this.photos.size < maxPhotoCount) {
            myDataset.add("")
        }
        myDataset.addAll(this.photos)

        adapter.updateData(myDataset)
    }

    /**
     * Callers use safe calls, so when this yields null the activity update is simply skipped.
     */
    private fun getFeedbackActivity(): FeedbackActivity? {
        return withContextAs()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == this.requestCode) {
            data?.let {
                val uri = it.dataString
                // A missing data intent, a missing URI or a missing file each show the same toast
                // and add nothing.
                if (uri != null) {
                    val file = ImagePicker.getFile(it)
                    if (file != null) {
                        addPhoto(uri, convertImageFileToBase64(file))
                    } else {
                        Toast.makeText(activity, "Image uri is empty", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(activity, "Image uri is empty", Toast.LENGTH_SHORT).show()
                }
            } ?: Toast.makeText(activity, "Image uri is empty", Toast.LENGTH_SHORT).show()
        } else if (requestCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(activity, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(activity, "Error getting photo", Toast.LENGTH_SHORT).show()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Streams the file through a Base64 encoder into memory; Base64.DEFAULT wraps output lines, so
     * the returned string contains newlines.
     */
    private fun convertImageFileToBase64(imageFile: File): String {
        return FileInputStream(imageFile).use { inputStream ->
            ByteArrayOutputStream().use { byteArrayOutputStream ->
                Base64OutputStream(byteArrayOutputStream, Base64.DEFAULT).use { base64filterOutputStream ->
                    inputStream.copyTo(base64filterOutputStream)
                    // Closing the encoder flushes its final bytes and padding, which must happen
                    // before the buffer is read.
                    base64filterOutputStream.close()
                    byteArrayOutputStream.toString()
                }
            }
        }
    }

    inner class PhotoAdapter(private val myDataset: ArrayList<String>) :
        RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

        /**
         * Replaces the contents of the list given at construction and redraws every cell, since
         * positions of all photos may shift.
         */
        fun updateData(data: ArrayList<String>) {
            myDataset.clear()
            myDataset.addAll(data)
            notifyDataSetChanged()
        }

        inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun getItemCount() = myDataset.size

        /**
         * Type 1 is the add-photo cell, a blank entry at position 0; every other entry, a photo
         * URI, is type 2.
         */
        override fun getItemViewType(position: Int): Int {
            val item = myDataset[position]
            return when {
                // CTA button
                position == 0 && item.isBlank() -> 1
                // Icon
                else -> 2
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder = when (viewType) {
            1 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_feedback_add_photo, parent, false)
                PhotoViewHolder(itemView)
            }
            2 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_feedback_photo, parent, false)
                PhotoViewHolder(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_feedback_photo, parent, false)
                PhotoViewHolder(itemView)
            }
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            val item = myDataset[position]

            when {
                // CTA button
                position == 0 && item.isBlank() -> {
                    holder.itemView.findViewById<TextView>(R.id.tv_label).also {
                        // A size of 1 means only the add entry is present, so there are no photos
                        // yet and the label asks for the first one.
                        if (myDataset.size == 1) {
                            it.setTextResource(R.string.feedback_add_photo)
                        } else {
                            it.setTextResource(R.string.feedback_add_more_photo)
                        }
                    }

                    holder.itemView.setOnClickListener {
                        // Crops square, caps the size at 800 by 800, and returns the result to
                        // onActivityResult under requestCode.
                        ImagePicker.with(this@MessageFragment)
                            .cropSquare()
                            .maxResultSize(800, 800)
                            .start(requestCode)
                    }
                }

                // Icon
                else -> {
                    holder.itemView.setOnClickListener {
                        Logger.d("view photo [$item] button tapped")
                        activity?.let {
                            // Opens the viewer with this photo's URI string.
                            startActivity(ImageViewerActivity.newIntent(it, item))
                        }
                    }

                    holder.itemView.findViewById<ImageButton>(R.id.btn_remove).setOnClickListener {
                        // Maps the list position to a photos index: while the add entry occupies
                        // position 0, the index is position minus one. Example: in ["", a, b],
                        // removing b at position 2 removes photos[1]; in [a, b, c], position 2
                        // removes photos[2].
                        if (photos.size < maxPhotoCount) {
                            removePhoto(position - 1)
                        } else {
                            removePhoto(position)
                        }
                    }

                    val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_icon)
                    // item is the photo's URI string as stored in photos.
                    imageView.loadImage(item)
                }
            }
        }
    }
}
