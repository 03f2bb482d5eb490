/*
 * Binds paged catalogue items into cards, loading each photo and drawing the original points with
 * a strike-through. Taps are forwarded to the listener with the item's image view as the
 * reference. The base class diffs items with Catalogue.DIFF_CALLBACK, and getBodyLayout gives
 * every position the same layout, which the cast in getBodyViewHolder depends on.
 */
package com.meldelia.campfire.ca.adapters

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.databinding.ViewCatalogueBinding
import com.meldelia.campfire.ca.util.loadImage
import com.meldelia.domain.entities.reward.Catalogue

import io.github.anderscheow.library.adapters.base.BasePagedListAdapter
import io.github.anderscheow.library.adapters.view_holder.MyBaseViewHolder

import kotlinx.android.extensions.LayoutContainer

class CatalogueAdapter(private val listener: OnGestureDetectedListener,
                       callback: () -> Unit)
    : BasePagedListAdapter<Catalogue>(Catalogue.DIFF_CALLBACK, callback) {

    override fun getBodyViewHolder(viewType: Int, binding: ViewDataBinding): RecyclerView.ViewHolder {
        return CatalogueViewHolder(binding as ViewCatalogueBinding)
    }

    /**
     * Declared public, which widens its visibility beyond what the base class requires.
     */
    public override fun getBodyLayout(position: Int): Int {
        return R.layout.view_catalogue
    }

    inner class CatalogueViewHolder(private val binding: ViewCatalogueBinding)
        : MyBaseViewHolder<Catalogue>(binding), LayoutContainer {

        override val containerView: View
            get() = binding.root

        override fun extraBinding(item: Catalogue) {
            item.photoUrl?.let { containerView.findViewById<ImageView>(R.id.image_view_item).loadImage(it) }

            containerView.findViewById<TextView>(R.id.text_view_original_points).apply {
                // OR-ing keeps the existing paint flags. A repeat bind on a recycled view leaves
                // the strike-through set rather than toggling it.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        override fun onClick(view: View, item: Catalogue?) {
            item?.let {
                // The reference passed is the image view, not the clicked view.
                listener.onSingleTap(containerView.findViewById<ImageView>(R.id.image_view_item), it)
            }
        }
    }

    interface OnGestureDetectedListener {
        fun onSingleTap(reference: View, catalogue: Catalogue)
    }
}
