/*
 * Renders loyalty tiers as rows with an icon, a name, a requirement line and a bulleted list of
 * how points are earned. onBindViewHolder passes the holder to setupTierViewHolder, which takes
 * the tier at the holder's adapter position and binds it. The holder then fills the row by
 * matching the tier code string. The bullet list starts with the item's formatted point algorithm
 * and adds entries read from the "zh" key of the JSON held in additionalInfo. The listener is
 * optional, and taps are dropped when none is given.
 */
package com.meldelia.campfire.ca.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.databinding.ViewTierBinding
import com.meldelia.domain.entities.member.PointTier
import com.meldelia.domain.util.formatAmount
import com.orhanobut.logger.Logger
import io.github.anderscheow.library.adapters.base.BaseRecyclerViewAdapter
import io.github.anderscheow.library.adapters.view_holder.MyBaseViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_tier.view.*
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textResource

class TierAdapter(context: Context, private val listener: OnGestureDetectedListener? = null) :
        BaseRecyclerViewAdapter<PointTier>(context) {

    interface OnGestureDetectedListener {
        fun onSingleTap(tier: PointTier)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound; onCreateViewHolder only makes
        // TierViewHolder.
        if (holder is TierViewHolder) {
            setupTierViewHolder(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewTierBinding>(layoutInflater, R.layout.view_tier, parent, false)
        return TierViewHolder(binding)
    }

    private fun setupTierViewHolder(holder: TierViewHolder) {
        val tier = items[holder.adapterPosition] as PointTier
        holder.bind(tier)
    }

    private inner class TierViewHolder constructor(private val binding: ViewTierBinding) :
            MyBaseViewHolder<PointTier>(binding),
            LayoutContainer {

        override val containerView: View
            get() = binding.root

        override fun extraBinding(item: PointTier) {
            Logger.d("Tier data: $item")

            // When tier is null nothing is set, so the row keeps whatever the reused view last
            // showed.
            item.tier?.let { tier ->
                val tierImageDrawable: Int
                // Any code other than DIAMOND or SILVER, including BASIC and unknown codes, gets
                // the basic icon.
                when(tier) {
                    "DIAMOND" -> tierImageDrawable = R.drawable.ico_tier_diamond
                    "SILVER" -> tierImageDrawable = R.drawable.ico_tier_silver
                    else -> tierImageDrawable = R.drawable.ico_tier_basic
                }
                containerView.image_view_tier.imageResource = tierImageDrawable

                val tierName: Int
                when(tier) {
                    "DIAMOND" -> tierName = R.string.tier_list_diamond
                    "SILVER" -> tierName = R.string.tier_list_silver
                    else -> tierName = R.string.tier_list_basic
                }
                containerView.text_view_tier.textResource = tierName

                // Only BASIC gets the fixed requirement text. Every other code, including unknown
                // ones shown with the basic icon and name, gets the amount requirement. The amount
                // is truncated by toInt before formatting, so 1500.75 becomes 1500, and a null
                // totalAmount clears the subtitle.
                containerView.text_view_subtitle.text = when(tier) {
                    "BASIC" -> context.getString(R.string.tier_list_basic_requirement)
                    else -> item.totalAmount?.let { context.getString(R.string.tier_list_tier_requirement, it.toInt().formatAmount()) }
                }

                var tierCalculationText: String = "\u2022 ${item.formatPointAlgorithm(context)}"

                // additionalInfo is read as a JSON object into a map. A null string gives a null
                // map, and then no extra bullets are added.
                val additionalInfo = Gson().fromJson<HashMap<*,*>>(item.additionalInfo, HashMap::class.java)
                var tierCalculation = additionalInfo?.get("zh")

                if (tierCalculation != null) {
                    // Each entry of the "zh" list goes on its own bulleted line, so algorithm text
                    // "A" with entries ["x","y"] gives "• A\n• x\n• y".
                    for (calculation in tierCalculation as List<String>) {
                        tierCalculationText += ("\n\u2022 " + calculation)
                    }
                }

                containerView.text_view_point_calc.text = tierCalculationText
            }
        }

        override fun onClick(view: View, item: PointTier?) {
            // With no listener, or a null item, a tap does nothing.
            item?.let { listener?.onSingleTap(it) }
        }
    }

}
