/*
 * Sends a reward code through the injected use case and reports the result to the attached
 * RewardCodeView. The view's loading indicator is turned on before the request and turned off in
 * both the completion and error callbacks.
 */
package com.meldelia.presentation.activities.reward_code.mvp

import com.meldelia.domain.api.request.reward.RewardCodeRequestModel
import com.meldelia.domain.usecases.base.DefaultObserver
import com.meldelia.domain.usecases.member.SubmitRewardCodeUseCase
import com.meldelia.presentation.base.Presenter
import com.orhanobut.logger.Logger
import javax.inject.Inject

class RewardCodePresenter @Inject constructor(
    private val submitRewardCodeUseCase: SubmitRewardCodeUseCase
) : Presenter<RewardCodeView>() {

    override fun onDetachView() {
        super.onDetachView()
        // The base call runs first, so the view reference is already cleared when the use case is
        // disposed.
        submitRewardCodeUseCase.dispose()
    }

    fun submitRewardCode(model: RewardCodeRequestModel) {
        Logger.i("Submitting reward code")
        // getView() returns null after detach or garbage collection, so every UI call here and in
        // the callbacks is skipped once the view is gone.
        getView()?.setLoadingIndicator(true)
        submitRewardCodeUseCase.execute(
            object : DefaultObserver<Void>() {
                override fun onComplete() {
                    super.onComplete()
                    // Both paths hide the indicator before showing the outcome.
                    getView()?.setLoadingIndicator(false)
                    getView()?.showRedeemSuccess()
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    getView()?.setLoadingIndicator(false)
                    getView()?.showRedeemFailed(error)
                }
            }, SubmitRewardCodeUseCase.Params.createQuery(model)
        )
    }
}
