/*
 * Binds a paged, sectioned list of point history, with String section headers and PointHistory
 * body rows, to fixed header and body layouts. Body rows show a plus or minus hexagon icon chosen
 * by the sign of the points and a date formatted with the format_birthday string resource. Header
 * rows add nothing of their own in extraBinding. Row taps do nothing for either kind of row.
 */
package com.meldelia.campfire.ca.adapters

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.databinding.ViewPointHistoryBodyBinding
import com.meldelia.campfire.ca.databinding.ViewPointHistoryHeaderBinding
import com.meldelia.domain.entities.point.PointHistory
import io.github.anderscheow.library.adapters.base.BaseSectionPagedListAdapter
import io.github.anderscheow.library.adapters.view_holder.MyBaseViewHolder
import io.github.anderscheow.library.kotlin.formatDate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_point_history_body.*
import org.jetbrains.anko.imageResource

class PointHistoryAdapter(private val context: Context,
                          callback: () -> Unit) :
    BaseSectionPagedListAdapter<String, PointHistory>(callback) {

    /**
     * The index is ignored, so every body row shares this one layout.
     */
    override fun getBodyLayout(i: Int): Int = R.layout.view_point_history_body

    override fun getBodyViewHolder(i: Int,
                                   viewDataBinding: ViewDataBinding): RecyclerView.ViewHolder =
        ItemViewHolder(viewDataBinding as ViewPointHistoryBodyBinding)

    override fun getHeaderLayout(): Int = R.layout.view_point_history_header

    override fun getHeaderViewHolder(
        viewDataBinding: ViewDataBinding): RecyclerView.ViewHolder =
        TitleViewHolder(viewDataBinding as ViewPointHistoryHeaderBinding)

    inner class ItemViewHolder(private val binding: ViewPointHistoryBodyBinding) :
        MyBaseViewHolder<PointHistory>(binding),
        LayoutContainer {

        // Exposing binding.root as the container lets the synthetic view properties such as
        // image_view_point_details_icon resolve inside this row's own view.
        override val containerView: View?
            get() = binding.root

        // Items are split into three cases: points of zero or more get the plus icon (0 and 12
        // both give plus), negative points get the minus icon (-5 gives minus), and null points
        // fall through to the plus icon.
        override fun extraBinding(item: PointHistory) {
            when {
                item.points != null && item.points!! >= 0 -> image_view_point_details_icon.imageResource = R.drawable.ico_hexagon_plus
                item.points != null && item.points!! < 0 -> image_view_point_details_icon.imageResource = R.drawable.ico_hexagon_minus
                else -> image_view_point_details_icon.imageResource = R.drawable.ico_hexagon_plus
            }

            // The date is formatted with the pattern held in the format_birthday string resource,
            // read from the adapter's context.
            text_view_point_details_date.text = formatDate(item.date,
                                                           context.getString(R.string.format_birthday))
        }

        // Tapping a row has no effect.
        override fun onClick(view: View, item: PointHistory?) {
        }
    }

    inner class TitleViewHolder(
        binding: ViewPointHistoryHeaderBinding) :
        MyBaseViewHolder<String>(binding) {

        override fun extraBinding(item: String) {

        }

        override fun onClick(view: View, item: String?) {
        }
    }
}
