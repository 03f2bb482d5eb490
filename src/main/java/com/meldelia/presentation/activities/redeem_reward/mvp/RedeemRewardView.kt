/*
 * Declares what the redeem-reward screen can be told to show or do: branch lists, eligibility and
 * availability messages, a profile alert, confirmation, redemption results and navigation.
 */
package com.meldelia.presentation.activities.redeem_reward.mvp

import com.meldelia.domain.entities.reward.AvailableBranch
import com.meldelia.presentation.base.View

interface RedeemRewardView : View {

    fun populateAvailableBranches(availableBranches: List<AvailableBranch>)

    fun showInsufficientPointMessage()

    fun showFullyRedeemedMessage()

    fun showBirthdayNotProvidedMessage()

    fun showNotBirthdayMonthMessage()

    fun showAccountProfileAlertDialog()

    fun checkRewardSource()

    fun showNotAvailableMessage()

    fun showSelfFullyRedeemedMessage()

    fun showAvailableBranchesFailed(throwable: Throwable)

    fun showConfirmation()

    /**
     * redemptionId is the string a successful redemption returns in RedeemRewardPresenter.
     */
    fun showRedeemSuccess(redemptionId: String)

    fun showRedeemFailed(throwable: Throwable)

    fun navigateToMyRewards(redemptionId: String)

    fun navigateToCatalogue()
}
