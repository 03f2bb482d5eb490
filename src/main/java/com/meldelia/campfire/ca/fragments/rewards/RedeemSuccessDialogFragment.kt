/*
 * Shows a full-screen dialog after a reward redemption that the user cannot cancel. It offers two
 * exits, and both are routed through the hosting RedeemRewardActivity. newInstance stores the
 * redemption id in the arguments bundle, and the argument delegate reads it back under the same
 * key. init wires the two text views so that each one navigates and then dismisses the dialog. The
 * views are found lazily from the fragment's view, so they resolve only once that view exists.
 */
package com.meldelia.campfire.ca.fragments.rewards

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.activities.redeem_reward.RedeemRewardActivity
import com.meldelia.campfire.ca.base.BaseDialogFragment2
import io.github.anderscheow.library.constant.EventBusType
import io.github.anderscheow.library.kotlin.argument
import io.github.anderscheow.library.kotlin.withActivityAs

class RedeemSuccessDialogFragment : BaseDialogFragment2() {

    private val textViewGoToMyRewards by lazy { view?.findViewById<View>(R.id.text_view_go_to_my_rewards) as? TextView }
    private val textViewBackToCatalogue by lazy { view?.findViewById<View>(R.id.text_view_back_to_catalogue) as? TextView }

    private val redemptionId: String? by argument("MY_REWARD_REDEMPTION_ID")

    companion object {

        fun newInstance(redemptionId: String): RedeemSuccessDialogFragment {
            return RedeemSuccessDialogFragment().apply {
                // With cancel turned off, back presses and outside touches do not close the
                // dialog, so the user must pick one of the two actions.
                isCancelable = false
                val bundle = Bundle()
                // This key must match the one read by the redemptionId delegate; otherwise
                // redemptionId is null and tapping go-to-my-rewards does nothing.
                bundle.putString("MY_REWARD_REDEMPTION_ID", redemptionId)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 0)
    }

    override fun init() {
        // A transparent window background with a match-parent size lets the layout draw across the
        // whole screen instead of inside the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        textViewGoToMyRewards?.setOnClickListener {
            redemptionId?.let { redemptionId ->
                withActivityAs<RedeemRewardActivity>()?.navigateToMyRewards(redemptionId)
                // dismissAllowingStateLoss still dismisses when the click arrives after the host
                // has saved its state, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        }

        textViewBackToCatalogue?.setOnClickListener {
            withActivityAs<RedeemRewardActivity>()?.navigateToCatalogue()
            dismissAllowingStateLoss()
        }
    }

    override fun getTitle(): String? = null

    override fun getEventBusType(): EventBusType? = null

    override fun getResLayout(): Int = R.layout.dialog_fragment_redeem_success

}
