/*
 * Describes one member subscription as a paging list item; its DiffUtil callback treats two rows
 * as the same item when their subscription ids match.
 */
package com.meldelia.domain.entities.subscription

import androidx.recyclerview.widget.DiffUtil
import io.github.anderscheow.library.paging.local_remote.PagingModel

data class MyPlan(
    val memberSubscriptionId: String,
    val subscriptionPlanId: Int?,
    val name: String?,
    val photoUrl: String?,
    val shortDescription: String?,
    val status: String?,
    val renewalPrice: Int?,
    val nextPaymentDate: Long?,
    val unsubscribedAt: Long?,
    val expiredAt: Long?
) : PagingModel() {

    companion object {
        var DIFF_CALLBACK: DiffUtil.ItemCallback<MyPlan> = object : DiffUtil.ItemCallback<MyPlan>() {
            override fun areItemsTheSame(oldItem: MyPlan, newItem: MyPlan): Boolean {
                return oldItem.memberSubscriptionId == newItem.memberSubscriptionId
            }

            override fun areContentsTheSame(oldItem: MyPlan, newItem: MyPlan): Boolean {
                // Data class equality compares all ten constructor properties, so a change to any
                // one of them, such as a new nextPaymentDate, makes the row count as changed.
                return oldItem == newItem
            }
        }
    }
}
