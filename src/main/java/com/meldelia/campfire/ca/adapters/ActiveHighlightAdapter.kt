/*
 * Shows highlights in a RecyclerView, loads each highlight's image and reports taps.
 * onCreateViewHolder inflates a data binding for every row. onBindViewHolder hands the row to
 * setupActiveHighlight, which binds the item at the holder's adapter position. A click on a row
 * first logs an analytics event, then passes the image view and the highlight to the optional
 * listener.
 */
package com.meldelia.campfire.ca.adapters

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.databinding.ViewActiveHighlightBinding
import com.meldelia.campfire.ca.managers.AnalyticsManager
import com.meldelia.campfire.ca.util.getDisplayMetrics
import com.meldelia.campfire.ca.util.loadImage
import com.meldelia.domain.entities.highlight.Highlight

import io.github.anderscheow.library.adapters.base.BaseRecyclerViewAdapter
import io.github.anderscheow.library.adapters.view_holder.MyBaseViewHolder

import kotlinx.android.extensions.LayoutContainer

class ActiveHighlightAdapter(private val activity: Activity,
                             private val listener: OnGestureDetectedListener? = null,
                             private val analyticsManager: AnalyticsManager)
    : BaseRecyclerViewAdapter<Highlight>(activity) {

    private var marginInPx = 0
    private var widthPixels = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewActiveHighlightBinding>(layoutInflater,
                R.layout.view_active_highlight, parent, false)
        return ActiveHighlightViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ActiveHighlightViewHolder is bound; a holder of any other type is left untouched.
        when (holder) {
            is ActiveHighlightViewHolder -> setupActiveHighlight(holder)
        }
    }

    private fun setLayoutParams(view: View) {
        val deviceDimension = activity.getDisplayMetrics()

        if (widthPixels == 0) {
            val spaceInDp = 72f
            val spaceInPx = TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceInDp,
                            activity.resources.displayMetrics)

            val screenWidth = deviceDimension.widthPixels
            widthPixels = ((screenWidth - spaceInPx) / 2).toInt()
        }

        if (marginInPx == 0) {
            val margin = 16f
            marginInPx = TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin,
                            activity.resources.displayMetrics).toInt()
        }

        val layoutParams = RecyclerView.LayoutParams(widthPixels, RecyclerView.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(marginInPx / 2,
                marginInPx / 2,
                marginInPx / 2,
                marginInPx / 2)

        view.layoutParams = layoutParams
    }

    private fun setupActiveHighlight(holder: ActiveHighlightViewHolder) {
        // Binds by holder.adapterPosition rather than the position argument. The itemCount check
        // skips binding while the list is empty.
        if (itemCount > 0) {
            holder.bind(items[holder.adapterPosition])
        }
    }

    /**
     * Every row uses one view type, and that type's value is the layout resource id.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.view_active_highlight
    }

    inner class ActiveHighlightViewHolder(private val binding: ViewActiveHighlightBinding)
        : MyBaseViewHolder<Highlight>(binding), LayoutContainer {

        override val containerView: View
            get() = binding.root

        /**
         * With a null imageUrl no load is started, so a recycled view keeps the image it showed
         * before.
         */
        override fun extraBinding(item: Highlight) {
            item.imageUrl?.let {
                containerView.findViewById<ImageView>(R.id.iv_ah_i).loadImage(it, true)
            }
        }

        /**
         * The analytics call needs a non-null id, but the listener is still called without one. A
         * null item does neither.
         */
        override fun onClick(view: View, item: Highlight?) {
            item?.let {
                it.id?.let { id -> analyticsManager.logHighlightLearnMoreClick(id) }
                listener?.onSingleTap(containerView.findViewById<ImageView>(R.id.iv_ah_i), it)
            }
        }
    }

    /**
     * Receives the tapped row's image view as the reference, together with its highlight.
     */
    interface OnGestureDetectedListener {
        fun onSingleTap(reference: View, highlight: Highlight)
    }
}
