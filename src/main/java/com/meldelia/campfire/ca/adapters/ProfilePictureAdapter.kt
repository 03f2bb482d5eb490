/*
 * Shows a list of profile picture strings, each loaded into an image view, and keeps one selected
 * index whose row gets a highlight colour. Every change of selection goes through
 * setSelectedIndex. A row tap passes the holder's adapter position, which stores the index, sends
 * the chosen string to OnGestureDetectedListener and redraws every row. The init block applies
 * defaultSelectedIndex in the same way.
 */
package com.meldelia.campfire.ca.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.databinding.ViewProfilePicturesBinding
import com.meldelia.campfire.ca.util.loadImage
import io.github.anderscheow.library.adapters.base.BaseRecyclerViewAdapter
import io.github.anderscheow.library.adapters.view_holder.MyBaseViewHolder
import io.github.anderscheow.library.kotlin.findColor
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_profile_pictures.*

class ProfilePictureAdapter(context: Context,
                            defaultSelectedIndex: Int,
                            private val listener: OnGestureDetectedListener)
    : BaseRecyclerViewAdapter<String>(context) {

    // Index into items of the highlighted picture; every bind compares each row's adapter position
    // with it.
    private var selectedIndex: Int = 0

    // When items is non-empty, value must be a valid index into items, because it is read straight
    // away. When items is empty, only the index is stored: the listener is not called and nothing
    // is redrawn.
    private fun setSelectedIndex(value: Int) {
        selectedIndex = value
        if (items.size > 0) {
            listener.onSingleTap(items[selectedIndex])
            // Redrawing every row removes the highlight from the old selection and adds it to the
            // new one, since only selectedIndex records which row is chosen.
            notifyDataSetChanged()
        }
    }

    init {
        setSelectedIndex(defaultSelectedIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewProfilePicturesBinding>(
            layoutInflater,
            R.layout.view_profile_pictures,
            parent,
            false)
        return ProfilePictureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {
        // This adapter creates only ProfilePictureViewHolder, so the cast always matches.
        setupProfilePictureViewHolder(holder as ProfilePictureViewHolder)
    }

    private fun setupProfilePictureViewHolder(
        holder: ProfilePictureViewHolder) {
        // The holder's adapter position is used in place of the position argument, both to pick
        // the item and to test the selection.
        val position = holder.adapterPosition
        holder.bind(items[position])

        if (holder.adapterPosition == selectedIndex) {
            holder.selectLayout()
        } else {
            holder.deselectLayout()
        }
    }

    interface OnGestureDetectedListener {
        fun onSingleTap(profilePicture: String)
    }

    inner class ProfilePictureViewHolder(private val binding: ViewProfilePicturesBinding) :
        MyBaseViewHolder<String>(binding), LayoutContainer {

        override val containerView: View?
            get() = binding.root

        override fun extraBinding(item: String) {

            image_view_profile_picture.loadImage(item)
        }

        /**
         * A tap on a row with a null item is ignored. Otherwise the tapped row becomes the
         * selection and the listener gets its string.
         */
        override fun onClick(view: View, item: String?) {
            item?.let {
                setSelectedIndex(adapterPosition)
            }
        }

        fun selectLayout() {
            layout_root.setBackgroundColor(context.findColor(R.color.colorSelectedProfilePicture))
        }

        fun deselectLayout() {
            // The background is set to the fixed colour int -1, not to a colour resource like the
            // one selectLayout uses.
            layout_root.setBackgroundColor(-1)
        }
    }
}
