/*
 * Marks a scanned reward as claimed through the injected use case and reports the result to the
 * attached ScanCodeView. The loading indicator is turned on before the request, and each callback
 * turns it off before showing success or failure.
 */
package com.meldelia.presentation.activities.scan_code.mvp

import com.meldelia.domain.api.request.reward.MarkRewardAsRedeemRequestModel
import com.meldelia.domain.usecases.base.DefaultObserver
import com.meldelia.domain.usecases.reward.MarkRewardAsClaimedUseCase
import com.meldelia.presentation.base.Presenter
import com.orhanobut.logger.Logger
import javax.inject.Inject

class ScanCodePresenter @Inject constructor(
    private val markRewardAsClaimedUseCase: MarkRewardAsClaimedUseCase
) : Presenter<ScanCodeView>() {

    override fun onDetachView() {
        super.onDetachView()
        // This runs after the base call has dropped the view reference, which ties the use case to
        // the view's attached lifetime.
        markRewardAsClaimedUseCase.dispose()
    }

    fun markRewardAsClaimed(model: MarkRewardAsRedeemRequestModel) {
        Logger.i("Marking reward as claimed")
        // Each getView() call is null-checked, so UI updates are skipped after detach or
        // collection.
        getView()?.setLoadingIndicator(true)
        markRewardAsClaimedUseCase.execute(
            object : DefaultObserver<Void>() {
                override fun onComplete() {
                    super.onComplete()
                    getView()?.setLoadingIndicator(false)
                    getView()?.showClaimSuccess()
                }

                // The throwable is passed unchanged to the view, which decides how to present it.
                override fun onError(error: Throwable) {
                    super.onError(error)
                    getView()?.setLoadingIndicator(false)
                    getView()?.showClaimFailed(error)
                }
            }, MarkRewardAsClaimedUseCase.Params.createQuery(model)
        )
    }
}
