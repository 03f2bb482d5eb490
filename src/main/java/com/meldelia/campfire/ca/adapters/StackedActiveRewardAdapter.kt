/*
 * Shows a paged list of stacked active rewards, each row with a title, a validity date and an
 * expiry warning, and passes taps out to a listener. The adapter gives the same row layout for
 * every position and wraps the binding it receives in its inner holder. The holder fills the row
 * from the item and forwards clicks together with the tapped view. The entity's DIFF_CALLBACK and
 * the callback lambda go unchanged to the paged base class.
 */
package com.meldelia.campfire.ca.adapters

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.databinding.ViewStackedActiveRewardBinding
import com.meldelia.domain.entities.reward.StackedActiveReward
import io.github.anderscheow.library.adapters.base.BasePagedListAdapter
import io.github.anderscheow.library.adapters.view_holder.MyBaseViewHolder
import io.github.anderscheow.library.kotlin.findColor
import io.github.anderscheow.library.kotlin.formatDate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_stacked_active_reward.view.*
import org.jetbrains.anko.textResource

class StackedActiveRewardAdapter(private val context: Context,
                                 private val listener: OnGestureDetectedListener,
                                 callback: () -> Unit) : BasePagedListAdapter<StackedActiveReward>(StackedActiveReward.DIFF_CALLBACK, callback) {

    override fun getBodyViewHolder(viewType: Int, binding: ViewDataBinding): RecyclerView.ViewHolder {
        // The cast relies on the binding having been inflated from the layout that getBodyLayout
        // returns, which is the same for every position.
        return StackedActiveRewardViewHolder(binding as ViewStackedActiveRewardBinding)
    }

    override fun getBodyLayout(position: Int): Int {
        return R.layout.view_stacked_active_reward
    }

    interface OnGestureDetectedListener {
        fun onSingleTap(reference: View, stackedActiveReward: StackedActiveReward)
    }

    /**
     * It is an inner class so it can reach the adapter's context and listener.
     */
    inner class StackedActiveRewardViewHolder(private val binding: ViewStackedActiveRewardBinding)
        : MyBaseViewHolder<StackedActiveReward>(binding),
            LayoutContainer {

        override val containerView: View
            get() = binding.root

        override fun extraBinding(item: StackedActiveReward) {
            // A null name leaves the title the reused row view already shows, because the text is
            // set only when a name is present.
            item.name?.let { containerView.text_view_title.text = it }

            // The expiry date is formatted with the full-date pattern from resources and then
            // inserted into the validity string.
            containerView.text_view_valid.text = context.getString(
                    R.string.active_rewards_validity,
                    formatDate(item.voucherExpiryDate, context.getString(R.string.format_full_date))
            )
            // When the reward warns of expiry the label turns red, gets the expiring text and
            // becomes visible; otherwise it is hidden.
            if (item.warnExpiry()) {
                containerView.text_view_expiry.run {
                    setTextColor(context.findColor(R.color.red))
                    textResource = R.string.active_rewards_expiring
                    visibility = View.VISIBLE
                }
            } else {
                // Hiding it here matters because row views are reused, so a row that showed a
                // warning for an earlier item would otherwise keep it.
                containerView.text_view_expiry.visibility = View.GONE
            }
        }

        override fun onClick(view: View, item: StackedActiveReward?) {
            // A null item sends no callback; the tapped view goes along as the reference.
            item?.let { listener.onSingleTap(reference = view, stackedActiveReward = it) }
        }
    }
}
