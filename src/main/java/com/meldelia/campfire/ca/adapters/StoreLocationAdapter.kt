/*
 * Lists stores by name and reports a tap on a row to the listener. onCreateViewHolder inflates the
 * store row binding, and onBindViewHolder passes the holder to a helper that looks the store up in
 * the base class's items and binds it. Clicks reach the listener only when the row has a non-null
 * store.
 */
package com.meldelia.campfire.ca.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.databinding.ViewStoreLocationListBinding
import com.meldelia.campfire.ca.model.Store
import io.github.anderscheow.library.adapters.base.BaseRecyclerViewAdapter
import io.github.anderscheow.library.adapters.view_holder.MyBaseViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_store_location_list.view.*

class StoreLocationAdapter(context: Context,
                           private val listener: OnGestureDetectedListener)
    : BaseRecyclerViewAdapter<Store>(context) {

    interface OnGestureDetectedListener {
        fun onSingleTap(store: Store)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds StoreLocationViewHolder.
        setupStoreLocationViewHolder(holder as StoreLocationViewHolder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewStoreLocationListBinding>(
            layoutInflater, R.layout.view_store_location_list, parent, false)
        return StoreLocationViewHolder(binding)
    }

    private fun setupStoreLocationViewHolder(holder: StoreLocationViewHolder) {
        // The index comes from holder.adapterPosition, not from the position argument, and the
        // entry is cast to Store.
        val storeName = items[holder.adapterPosition] as Store
        holder.bind(storeName)
    }

    inner class StoreLocationViewHolder(private val binding: ViewStoreLocationListBinding)
        : MyBaseViewHolder<Store>(binding), LayoutContainer {

        override fun extraBinding(item: Store) {
            // The store name is the only field shown in the row.
            containerView.tv_title.text = item.name
        }

        override fun onClick(view: View, item: Store?) {
            // A null item gives no callback.
            item?.let { listener.onSingleTap(it) }
        }

        override val containerView: View
            get() = binding.root

    }
}
