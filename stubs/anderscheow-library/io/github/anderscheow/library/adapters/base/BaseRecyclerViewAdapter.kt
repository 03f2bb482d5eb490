// Stand-in for io.github.anderscheow:library (not served by any registry): a RecyclerView adapter over a
// plain list; setItems() replaces the list and redraws it.
package io.github.anderscheow.library.adapters.base

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T>(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    val items: MutableList<T> = mutableListOf()

    fun setItems(items: List<T>) {
        val copy = items.toList()
        this.items.clear()
        this.items.addAll(copy)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
