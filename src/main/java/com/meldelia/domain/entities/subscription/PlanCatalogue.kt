/*
 * Represents one plan entry in a paged catalogue list. Its diff callback lets a RecyclerView
 * adapter tell moved items from edited ones.
 */
package com.meldelia.domain.entities.subscription

import androidx.recyclerview.widget.DiffUtil

import io.github.anderscheow.library.paging.local_remote.PagingModel

data class PlanCatalogue(

    val id: Int,
    val name: String?,
    val photoUrl: String?,
    val renewalPrice: Int?,
    val shortDescription: String?

) : PagingModel() {

    companion object {

        /**
         * Items are matched by id alone. Their contents are compared with data-class equality
         * across all five fields, so a changed price triggers a rebind.
         */
        var DIFF_CALLBACK: DiffUtil.ItemCallback<PlanCatalogue> = object : DiffUtil.ItemCallback<PlanCatalogue>() {
            override fun areItemsTheSame(oldItem: PlanCatalogue, newItem: PlanCatalogue): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PlanCatalogue, newItem: PlanCatalogue): Boolean {
                return oldItem == newItem
            }
        }
    }
}
