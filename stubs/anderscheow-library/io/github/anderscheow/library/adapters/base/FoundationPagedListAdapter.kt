// Stand-in for io.github.anderscheow:library (not served by any registry): a PagedListAdapter that adds a
// last row showing the load state while a page loads (a spinner) or after it failed (the message and a
// retry button that calls [callback]). The row is built in code. Subclasses give the layout of each item
// row (its view type), the holder for an inflated binding and how to bind it.
package io.github.anderscheow.library.adapters.base

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.github.anderscheow.library.constant.NetworkState
import io.github.anderscheow.library.constant.Status

abstract class FoundationPagedListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>, private val callback: (() -> Unit)?) :
    PagedListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    var networkState: NetworkState? = null
        set(value) {
            val hadRow = hasStateRow()
            val previous = field
            field = value
            val hasRow = hasStateRow()
            val rowPosition = super.getItemCount()
            when {
                hadRow && !hasRow -> notifyItemRemoved(rowPosition)
                !hadRow && hasRow -> notifyItemInserted(rowPosition)
                hasRow && previous != value -> notifyItemChanged(rowPosition)
            }
        }

    /** The layout (and view type) of the item row at [position]. */
    protected abstract fun getItemLayout(position: Int): Int

    protected abstract fun createItemViewHolder(viewType: Int, binding: ViewDataBinding): RecyclerView.ViewHolder

    protected abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int)

    private fun hasStateRow() = networkState != null && networkState != NetworkState.LOADED

    override fun getItemCount(): Int = super.getItemCount() + if (hasStateRow()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (hasStateRow() && position == itemCount - 1) VIEW_TYPE_NETWORK_STATE else getItemLayout(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_NETWORK_STATE) return NetworkStateViewHolder(parent, callback)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return createItemViewHolder(viewType, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NetworkStateViewHolder) holder.bind(networkState) else bindItem(holder, position)
    }

    private class NetworkStateViewHolder(parent: ViewGroup, retry: (() -> Unit)?) :
        RecyclerView.ViewHolder(LinearLayout(parent.context)) {

        private val progressBar = ProgressBar(parent.context)
        private val message = TextView(parent.context).apply { gravity = Gravity.CENTER }
        private val retryButton = Button(parent.context).apply {
            text = "Retry"
            setOnClickListener { retry?.invoke() }
        }

        init {
            (itemView as LinearLayout).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(16, 16, 16, 16)
                addView(progressBar)
                addView(message)
                addView(retryButton)
            }
        }

        fun bind(state: NetworkState?) {
            progressBar.visibility = if (state?.status == Status.RUNNING) View.VISIBLE else View.GONE
            val failed = state?.status == Status.FAILED
            retryButton.visibility = if (failed) View.VISIBLE else View.GONE
            message.visibility = if (failed && state?.message != null) View.VISIBLE else View.GONE
            message.text = state?.message
        }
    }

    private companion object {
        const val VIEW_TYPE_NETWORK_STATE = -1
    }
}
