/*
 * Backs the redeem-reward screen with three independent requests: the branches where a reward can
 * be redeemed, the redemption itself, and a profile check made before redeeming. Each request
 * turns the view's loading indicator on before executing and off in both its success and error
 * callbacks, then hands the result or error to the view. All three use cases are disposed when the
 * view detaches.
 */
package com.meldelia.presentation.activities.redeem_reward.mvp

import com.meldelia.domain.api.request.reward.AvailableBranchRequestModel
import com.meldelia.domain.api.request.reward.RedeemRewardRequestModel
import com.meldelia.domain.entities.account.AccountProfile
import com.meldelia.domain.entities.reward.AvailableBranch
import com.meldelia.domain.usecases.account.GetAccountProfileUseCase
import com.meldelia.domain.usecases.base.DefaultObserver
import com.meldelia.domain.usecases.base.DefaultSingleObserver
import com.meldelia.domain.usecases.reward.GetAvailableBranchesUseCase
import com.meldelia.domain.usecases.reward.RedeemRewardUseCase
import com.meldelia.presentation.base.Presenter
import com.orhanobut.logger.Logger

import javax.inject.Inject

class RedeemRewardPresenter @Inject constructor(private val getAvailableBranchesUseCase: GetAvailableBranchesUseCase,
                                                private val redeemRewardUseCase: RedeemRewardUseCase,
                                                private val getAccountProfileUseCase: GetAccountProfileUseCase) : Presenter<RedeemRewardView>() {

    override fun onDetachView() {
        super.onDetachView()
        getAvailableBranchesUseCase.dispose()
        redeemRewardUseCase.dispose()
        getAccountProfileUseCase.dispose()
    }

    fun fetchAvailableBranches(model: AvailableBranchRequestModel) {
        Logger.i("Fetching available branches")

        view?.setLoadingIndicator(true)

        getAvailableBranchesUseCase.execute(
                object : DefaultSingleObserver<List<AvailableBranch>>() {
                    override fun onSuccess(value: List<AvailableBranch>) {
                        super.onSuccess(value)
                        view?.setLoadingIndicator(false)
                        // An empty branch list is not an error; it is shown as the fully redeemed
                        // message.
                        if (value.isNotEmpty()) {
                            view?.populateAvailableBranches(value)
                        } else {
                            view?.showFullyRedeemedMessage()
                        }
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        view?.setLoadingIndicator(false)
                        view?.showAvailableBranchesFailed(error)
                    }
                },
                GetAvailableBranchesUseCase.Params.createQuery(model)
        )
    }

    fun redeemReward(model: RedeemRewardRequestModel) {
        Logger.i("Redeeming reward")

        view?.setLoadingIndicator(true)

        redeemRewardUseCase.execute(
                object : DefaultSingleObserver<String>() {
                    override fun onSuccess(value: String) {
                        super.onSuccess(value)
                        view?.setLoadingIndicator(false)
                        // The string returned by a successful redemption is passed on as the
                        // redemption id the view expects.
                        view?.showRedeemSuccess(value)
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        view?.setLoadingIndicator(false)
                        view?.showRedeemFailed(error)
                    }
                },
                RedeemRewardUseCase.Params.createQuery(model)
        )
    }

    /**
     * Gates redemption on the profile having a given name: a null or empty givenName opens the
     * profile alert, and anything else lets the view go on to checkRewardSource.
     */
    fun checkAccountProfileBeforeRedeem() {
        view?.setLoadingIndicator(true)

        getAccountProfileUseCase.execute(
                object : DefaultObserver<AccountProfile>() {
                    // This observer reacts to each emitted profile, so every emission hides the
                    // loading indicator and re-evaluates givenName.
                    override fun onNext(value: AccountProfile) {
                        super.onNext(value)
                        view?.setLoadingIndicator(false)
                        if (value.givenName.isNullOrEmpty()) {
                            view?.showAccountProfileAlertDialog()
                        } else {
                            view?.checkRewardSource()
                        }
                    }

                    // A failed profile lookup does not block redemption; it continues to
                    // checkRewardSource as if a name were present.
                    override fun onError(error: Throwable) {
                        super.onError(error)
                        view?.setLoadingIndicator(false)
                        view?.checkRewardSource()
                    }
                },
                GetAccountProfileUseCase.Params.createQuery()
        )
    }
}
