// Stand-in for io.github.anderscheow:library (not served by any registry): a holder over a data-binding
// row. bind() hands the item to the layout's "obj" variable, lets the subclass do the rest in
// extraBinding(), and a tap on the row calls onClick() with the bound item.
package io.github.anderscheow.library.adapters.view_holder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.RecyclerView

abstract class MyBaseViewHolder<in T>(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun extraBinding(item: T)

    abstract fun onClick(view: View, item: T?)

    fun bind(item: T?) {
        binding.setVariable(BR.obj, item)
        binding.executePendingBindings()
        if (item != null) extraBinding(item)
        binding.root.setOnClickListener { onClick(it, item) }
    }
}
