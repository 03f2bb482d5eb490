// Stand-in for io.github.anderscheow:library (not served by any registry): a paged adapter whose rows are
// data-binding layouts given by getBodyLayout(); each row is bound through its MyBaseViewHolder.
package io.github.anderscheow.library.adapters.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.github.anderscheow.library.adapters.view_holder.MyBaseViewHolder

abstract class BasePagedListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>, callback: () -> Unit) :
    FoundationPagedListAdapter<T>(diffCallback, callback) {

    protected abstract fun getBodyLayout(position: Int): Int

    protected abstract fun getBodyViewHolder(viewType: Int, binding: ViewDataBinding): RecyclerView.ViewHolder

    final override fun getItemLayout(position: Int): Int = getBodyLayout(position)

    final override fun createItemViewHolder(viewType: Int, binding: ViewDataBinding): RecyclerView.ViewHolder =
        getBodyViewHolder(viewType, binding)

    @Suppress("UNCHECKED_CAST")
    final override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MyBaseViewHolder<T>)?.bind(getItem(position))
    }
}
