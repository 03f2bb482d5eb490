/*
 * Shows a list of delete-account reasons, each row with a checkbox, a label and an optional text
 * input, and writes the user's choices back into the DeleteAccountReason items themselves.
 * onBindViewHolder looks up the item at the holder's adapter position and passes it to the
 * holder's bind. extraBinding fills the row and attaches fresh click and text listeners, which
 * update the item and notify the optional listener. Because the items carry checked and input, a
 * recycled row is restored from its item on every bind.
 */
package com.meldelia.campfire.ca.adapters

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.databinding.ViewDeleteAccountReasonBinding
import com.meldelia.campfire.ca.model.DeleteAccountReason
import io.github.anderscheow.library.adapters.base.BaseRecyclerViewAdapter
import io.github.anderscheow.library.adapters.view_holder.MyBaseViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_delete_account_reason.view.*

class DeleteAccountReasonListAdapter(private val activity: Activity, private val listener: OnGestureDetectedListener? = null) : BaseRecyclerViewAdapter<DeleteAccountReason>(activity) {

    // Optional callbacks: onChecked fires on each checkbox click with the new state, and onValue
    // fires after every edit of the input with its full text.
    interface OnGestureDetectedListener {
        fun onChecked(data: DeleteAccountReason, checked: Boolean)
        fun onValue(data: DeleteAccountReason, value: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDeleteAccountReasonBinding>(layoutInflater, R.layout.view_delete_account_reason, parent, false)
        return DeleteAccountReasonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DeleteAccountReasonViewHolder && itemCount > 0) {
            val item = items[holder.adapterPosition]

            holder.bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.view_delete_account_reason
    }

    inner class DeleteAccountReasonViewHolder(private val binding: ViewDeleteAccountReasonBinding) : MyBaseViewHolder<DeleteAccountReason>(binding), LayoutContainer {

        override val containerView: View?
            get() = binding.root

        private var watcher: TextWatcher? = null

        override fun extraBinding(item: DeleteAccountReason) {
            containerView!!.reason_label.text = item.value
            containerView!!.reason_checkbox.isChecked = item.checked
            // The old watcher must come off before setText, or it would fire for the new text and
            // copy it into the previous item's input.
            watcher?.let { containerView!!.input.removeTextChangedListener(it) }
            containerView!!.input.setText(item.input)
            // The input can be edited only while the reason is checked, and user_input decides
            // whether it is shown at all.
            containerView!!.input.isEnabled = item.checked
            if (item.user_input) {
                containerView!!.input.visibility = View.VISIBLE
            } else {
                containerView!!.input.visibility = View.GONE
            }

            containerView!!.reason_checkbox.setOnClickListener {
                // The click has already toggled the checkbox, so isChecked is the new state;
                // storing it in the item keeps it when the row is bound again.
                item.checked = containerView!!.reason_checkbox.isChecked
                containerView!!.input.isEnabled = containerView!!.reason_checkbox.isChecked
                listener?.onChecked(item, containerView!!.reason_checkbox.isChecked)
            }

            // Each bind replaces the previous watcher, so a recycled row runs only the watcher for
            // its current item.
            watcher = object: TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // The text saved in the item is what setText restores when the row is bound
                    // again.
                    item.input = containerView!!.input.text.toString()
                    listener?.onValue(item, containerView!!.input.text.toString())
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            }
            containerView!!.input.addTextChangedListener(watcher)
        }

        override fun onClick(view: View, item: DeleteAccountReason?) {
        }
    }
}
