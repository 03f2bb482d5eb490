/*
 * UI contract for reward code entry: redeem outcome and field clearing.
 */
package com.meldelia.presentation.activities.reward_code.mvp

import com.meldelia.presentation.base.View

interface RewardCodeView : View {
    fun showRedeemSuccess()
    fun showRedeemFailed(throwable: Throwable)
    fun clearAllFields()
}
