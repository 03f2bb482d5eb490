// Stand-in for io.github.anderscheow:library (not served by any registry): a paged adapter over
// SectionGroup entries: section headers ([Key], layout getHeaderLayout()) and rows ([Value], layout
// getBodyLayout()), each bound through its MyBaseViewHolder.
package io.github.anderscheow.library.adapters.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import io.github.anderscheow.library.adapters.util.SectionGroup
import io.github.anderscheow.library.adapters.view_holder.MyBaseViewHolder

abstract class BaseSectionPagedListAdapter<Key, Value>(callback: () -> Unit) :
    FoundationPagedListAdapter<SectionGroup>(SectionGroup.DIFF_CALLBACK, callback) {

    protected abstract fun getBodyLayout(position: Int): Int

    protected abstract fun getBodyViewHolder(viewType: Int, binding: ViewDataBinding): RecyclerView.ViewHolder

    protected abstract fun getHeaderLayout(): Int

    protected abstract fun getHeaderViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder

    final override fun getItemLayout(position: Int): Int =
        if (getItem(position)?.isRow == false) getHeaderLayout() else getBodyLayout(position)

    final override fun createItemViewHolder(viewType: Int, binding: ViewDataBinding): RecyclerView.ViewHolder =
        if (viewType == getHeaderLayout()) getHeaderViewHolder(binding) else getBodyViewHolder(viewType, binding)

    @Suppress("UNCHECKED_CAST")
    final override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        if (item.isRow) {
            (holder as? MyBaseViewHolder<Value>)?.bind(item.row as Value?)
        } else {
            (holder as? MyBaseViewHolder<Key>)?.bind(item.section as Key?)
        }
    }
}
