/*
 * Lists the rewards of a subscription plan, with each reward's name and quantity.
 * onCreateViewHolder inflates the voucher row, and onBindViewHolder passes the holder to
 * setupVoucherHolder. That method takes the reward at the holder's adapter position from the base
 * items and binds it. Rows take no action when tapped.
 */
package com.meldelia.campfire.ca.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.databinding.ViewVoucherBinding
import com.meldelia.domain.entities.subscription.PlanReward
import io.github.anderscheow.library.adapters.base.BaseRecyclerViewAdapter
import io.github.anderscheow.library.adapters.view_holder.MyBaseViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_voucher.view.*

class VoucherAdapter(context: Context) :
        BaseRecyclerViewAdapter<PlanReward>(context) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only VoucherAdapterViewHolder is ever created, so any other holder is skipped.
        if (holder is VoucherAdapterViewHolder) {
            setupVoucherHolder(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewVoucherBinding>(layoutInflater, R.layout.view_voucher, parent, false)
        return VoucherAdapterViewHolder(binding)
    }

    private fun setupVoucherHolder(holder: VoucherAdapterViewHolder) {
        // The item is chosen by holder.adapterPosition, not by the position argument, and is cast
        // to PlanReward.
        val tier = items[holder.adapterPosition] as PlanReward
        holder.bind(tier)
    }

    private inner class VoucherAdapterViewHolder constructor(private val binding: ViewVoucherBinding) :
            MyBaseViewHolder<PlanReward>(binding),
            LayoutContainer {

        override val containerView: View
            get() = binding.root

        override fun extraBinding(item: PlanReward) {
            containerView.text_view_voucher_name.text = item.rewardName
            // The quantity is shown with an "x" prefix, so a quantity of 3 shows "x3".
            containerView.text_view_quantity.text = "x${item.quantity}"
        }

        /**
         * The click override is empty, so tapping a voucher row does nothing.
         */
        override fun onClick(view: View, item: PlanReward?) {

        }
    }
}
