/*
 * Binds a paged list of past rewards, diffed with PastReward.DIFF_CALLBACK, into rows whose title
 * is a coloured status badge followed by the reward name. getBodyLayout and getBodyViewHolder pair
 * one layout with PastRewardViewHolder. extraBinding builds the title from the status and name,
 * and it shows a dated line for redeemed or expired rewards. Taps on a row are passed to the
 * listener with the tapped view and the item.
 */
package com.meldelia.campfire.ca.adapters

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.databinding.ViewPastRewardBinding
import com.meldelia.domain.entities.reward.PastReward
import io.github.anderscheow.library.adapters.base.BasePagedListAdapter
import io.github.anderscheow.library.adapters.view_holder.MyBaseViewHolder
import io.github.anderscheow.library.kotlin.findColor
import io.github.anderscheow.library.kotlin.formatDate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_past_reward.view.*

class PastRewardAdapter(
        private val context: Context,
        private val listener: OnGestureDetectedListener,
        callback: () -> Unit
) : BasePagedListAdapter<PastReward>(PastReward.DIFF_CALLBACK, callback) {

    interface OnGestureDetectedListener {
        fun onSingleTap(reference: View, pastReward: PastReward)
    }

    override fun getBodyLayout(position: Int): Int {
        return R.layout.view_past_reward
    }

    override fun getBodyViewHolder(viewType: Int, binding: ViewDataBinding): RecyclerView.ViewHolder {
        // The cast holds because getBodyLayout always returns view_past_reward, whose binding
        // class is ViewPastRewardBinding.
        return PastRewardViewHolder(binding as ViewPastRewardBinding)
    }

    inner class PastRewardViewHolder(private val binding: ViewPastRewardBinding) : MyBaseViewHolder<PastReward>(binding), LayoutContainer {

        override val containerView: View?
            get() = binding.root

        override fun extraBinding(item: PastReward) {
            // The line is hidden first on every bind, so a recycled row shows the dated line only
            // when this item's status and date call for it.
            containerView!!.text_view_valid.visibility = View.GONE
            val spannableText = SpannableStringBuilder()
            val text = SpannableStringBuilder()
            val name = item.name
            if (name != null) {
                // This plain title stays only when status is null; otherwise the badge title below
                // replaces it.
                containerView!!.text_view_title.text = name
                spannableText.append(name)
            }
            val status = item.status
            status?.let {
                when (status) {
                    "REDEEMED" -> {
                        // The label is padded with spaces and the spans cover the whole padded
                        // string, so the coloured background extends past the label on both sides.
                        val str = " ${context.getString(R.string.reward_status_redeemed)} "
                        text.append(str).apply {
                            setSpan(ForegroundColorSpan(Color.WHITE), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(BackgroundColorSpan(context.findColor(R.color.colorTVRedeemed)), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }

                        item.claimedDate?.let {
                            // The stored date is converted to Long and formatted with the
                            // full-date pattern into the redeemed message.
                            val itemDate = it.toLong()
                            containerView!!.text_view_valid.text = context.getString(R.string.past_rewards_redeemed, itemDate.formatDate(context.getString(R.string.format_full_date)))
                            containerView!!.text_view_valid.setTextColor(context.findColor(R.color.colorTVSecondaryLite))
                            containerView!!.text_view_valid.visibility = View.VISIBLE
                        }
                    }

                    "EXPIRED" -> {
                        val str = " ${context.getString(R.string.reward_status_expired)} "
                        text.append(str).apply {
                            setSpan(ForegroundColorSpan(Color.WHITE), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(BackgroundColorSpan(context.findColor(R.color.colorTVExpired)), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }

                        item.voucherExpiryDate?.let {
                            val itemDate = it.toLong()
                            containerView!!.text_view_valid.text = context.getString(R.string.past_rewards_expired, itemDate.formatDate(context.getString(R.string.format_full_date)))
                            containerView!!.text_view_valid.setTextColor(context.findColor(R.color.colorTVExpired))
                            containerView!!.text_view_valid.visibility = View.VISIBLE
                        }
                    }

                    "CANCELLED" -> {
                        // Cancelled rewards reuse the expired colour and get no dated line.
                        val str = " ${context.getString(R.string.reward_status_cancelled)} "
                        text.append(str).apply {
                            setSpan(ForegroundColorSpan(Color.WHITE), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(BackgroundColorSpan(context.findColor(R.color.colorTVExpired)), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }

                // Example: status EXPIRED with label Expired and name Voucher gives the badge "
                // Expired " followed by " Voucher", so the title reads " Expired  Voucher". Any
                // other status leaves the badge empty, so the title is just " Voucher". The name
                // is appended as plain text through the string template.
                containerView!!.text_view_title.text = text.append(" $spannableText")
            }
        }

        override fun onClick(view: View, item: PastReward?) {
            if (item != null) {
                // The tapped view itself is passed as the reference.
                listener.onSingleTap(view, item)
            }
        }
    }
}
