/*
 * Binds paged active rewards into cards that show an image, a name, a count badge, a validity line
 * and an expiry warning, and it forwards taps to the listener. The paged base class compares items
 * with ActiveReward.DIFF_CALLBACK and is handed the callback. getBodyLayout returns one layout for
 * every position, so getBodyViewHolder can cast each binding to that layout's binding class.
 */
package com.meldelia.campfire.ca.adapters

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.databinding.ViewActiveRewardBinding
import com.meldelia.campfire.ca.util.loadImage
import com.meldelia.domain.entities.reward.ActiveReward

import io.github.anderscheow.library.adapters.base.BasePagedListAdapter
import io.github.anderscheow.library.adapters.view_holder.MyBaseViewHolder
import io.github.anderscheow.library.kotlin.formatDate
import io.github.anderscheow.library.kotlin.gone

import java.util.Date

import kotlinx.android.extensions.LayoutContainer

import org.jetbrains.anko.setTextResource

class ActiveRewardAdapter(private val context: Context,
                          private val listener: OnGestureDetectedListener,
                          callback: () -> Unit)
    : BasePagedListAdapter<ActiveReward>(ActiveReward.DIFF_CALLBACK, callback) {

    override fun getBodyViewHolder(viewType: Int, binding: ViewDataBinding): RecyclerView.ViewHolder {
        // The cast holds only while getBodyLayout returns view_active_reward for every position.
        return ActiveRewardViewHolder(binding as ViewActiveRewardBinding)
    }

    override fun getBodyLayout(position: Int): Int {
        return R.layout.view_active_reward
    }

    inner class ActiveRewardViewHolder(private val binding: ViewActiveRewardBinding)
        : MyBaseViewHolder<ActiveReward>(binding), LayoutContainer {

        override val containerView: View
            get() = binding.root

        override fun extraBinding(item: ActiveReward) {
            item.photoUrl?.let {
                containerView.findViewById<ImageView>(R.id.image_view_reward).loadImage(it)
            }

            item.name?.let { name ->
                containerView.findViewById<TextView>(R.id.text_view_title).text = name
            }

            // The counter shows only for more than one item. A total of 3 displays "3". A total of
            // 1 sets the text but hides the view, and a null total hides it as well.
            item.total?.let { total ->
                containerView.findViewById<TextView>(R.id.text_view_counter).apply {
                    text = total.toString()
                    visibility = if (total > 1) View.VISIBLE else View.GONE
                }
            } ?: run {
                containerView.findViewById<TextView>(R.id.text_view_counter).let {
                    it.gone()
                }
            }

            // Hidden on every bind, so a recycled row never keeps the warning of a previous
            // reward.
            containerView.findViewById<TextView>(R.id.text_view_expiry).gone()

            // voucherExpiryDate is treated as epoch milliseconds, since it is subtracted from
            // Date().time. When it is null, this block changes neither the validity line nor the
            // warning.
            item.voucherExpiryDate?.let { voucherExpiryDate ->
                containerView.findViewById<TextView>(R.id.text_view_valid).text = context.getString(R.string.active_rewards_validity, voucherExpiryDate.formatDate(context.getString(R.string.format_full_date)))
                containerView.findViewById<TextView>(R.id.text_view_valid).visibility = View.VISIBLE

                // Whole days left until the voucher expires
                val daysUntil = ((voucherExpiryDate - Date().time) / 86400000).toInt()
                // The warning is hidden above and shown again only for a voucher expiring within
                // a week.
                if (daysUntil <= 7) {
                    // The division truncates toward zero. An expiry 2.5 days away gives 2, and one
                    // that has already passed gives 0 or less, so both show the warning.
                    containerView.findViewById<TextView>(R.id.text_view_expiry).apply {
                        visibility = View.VISIBLE
                        setTextResource(R.string.active_rewards_expiring)

                        // A total of 3 hides the validity line and switches to the multi-item
                        // wording. A total of 1 or null keeps the single wording and the validity
                        // line.
                        item.total?.let {
                            it.takeIf { total -> total > 1 }?.let {
                                containerView.findViewById<TextView>(R.id.text_view_valid).gone()
                                setTextResource(R.string.active_rewards_expiring_multi)
                            }
                        }
                    }
                }
            }
        }

        /**
         * The listener receives the view that was clicked, and a null item is ignored.
         */
        override fun onClick(view: View, item: ActiveReward?) {
            item?.let {
                listener.onSingleTap(view, it)
            }
        }
    }

    interface OnGestureDetectedListener {
        fun onSingleTap(reference: View, activeReward: ActiveReward)
    }
}
