/*
 * Lays out featured rewards as fixed-width cards, two per row, each showing the reward's photo and
 * reporting taps to an optional listener. Every created view gets the same layout params from
 * setLayoutParams, whose width and margin are computed once from the screen size and kept in
 * fields. Binding then only loads the photo.
 */
package com.meldelia.campfire.ca.adapters

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.databinding.ViewFeaturedRewardBinding
import com.meldelia.campfire.ca.util.getDisplayMetrics
import com.meldelia.campfire.ca.util.loadImage
import com.meldelia.domain.entities.reward.FeaturedReward
import io.github.anderscheow.library.adapters.base.BaseRecyclerViewAdapter
import io.github.anderscheow.library.adapters.view_holder.MyBaseViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_featured_reward.view.*

class FeaturedRewardAdapter(private val activity: Activity,
                            private val listener: OnGestureDetectedListener? = null) : BaseRecyclerViewAdapter<FeaturedReward>(activity) {

    // Card margin and width in pixels. Zero means not yet computed, so both are worked out for the
    // first view created and reused after that.
    private var marginInPx = 0
    private var widthPixels = 0

    interface OnGestureDetectedListener {
        fun onSingleTap(reference: View, featuredReward: FeaturedReward)
        fun onFeaturedRewardsViewMoreTap()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewFeaturedRewardBinding>(layoutInflater, R.layout.view_featured_reward, parent, false)
        setLayoutParams(binding.root)
        return FeaturedRewardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FeaturedRewardViewHolder) {
            setupFeaturedReward(holder)
        }
    }

    // There is a single view type, and the layout ID serves as its value.
    override fun getItemViewType(position: Int): Int {
        return R.layout.view_featured_reward
    }

    private fun setLayoutParams(view: View) {
        val display = activity.getDisplayMetrics()
        // Two items per row, leaving 72dp of horizontal space
        if (widthPixels == 0) {
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72f, activity.resources.displayMetrics)
            // Example: a 1080px-wide screen at density 3 turns 72dp into 216px, giving (1080 -
            // 216) / 2 = 432px per card.
            widthPixels = ((display.widthPixels - padding) / 2).toInt()
        }
        if (marginInPx == 0) {
            marginInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, activity.resources.displayMetrics).toInt()
        }
        val param = RecyclerView.LayoutParams(widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Each side gets half of the 16dp margin, so two neighbouring cards sit a full 16dp apart:
        // 24px each side and 48px between them at density 3.
        param.setMargins(marginInPx / 2, marginInPx / 2, marginInPx / 2, marginInPx / 2)

        view.layoutParams = param
    }

    private fun setupFeaturedReward(holder: FeaturedRewardViewHolder) {
        // Binding happens only when the list holds at least one item.
        if (itemCount > 0) {
            val item = items[holder.adapterPosition]
            holder.bind(item)
        }
    }

    inner class FeaturedRewardViewHolder(private val binding: ViewFeaturedRewardBinding) : MyBaseViewHolder<FeaturedReward>(binding),
            LayoutContainer {

        override val containerView: View?
            get() = binding.root

        override fun extraBinding(item: FeaturedReward) {
            val imageUrl = item.photoUrl
            // A photo is loaded only for rewards that carry a URL.
            if (imageUrl != null) {
                containerView!!.image_view_item.loadImage(imageUrl)
            }
        }

        override fun onClick(view: View, item: FeaturedReward?) {
            if (item != null) {
                // The image view, not the tapped view, is handed to the listener as the reference
                // view.
                listener?.onSingleTap(containerView!!.image_view_item, item)
            }

        }
    }
}
