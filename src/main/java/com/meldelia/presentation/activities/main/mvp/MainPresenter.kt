/*
 * Sends a location model and a reward code model through their own use cases without reporting
 * anything to MainView. Both use cases are disposed on detach.
 */
package com.meldelia.presentation.activities.main.mvp

import com.meldelia.domain.api.request.member.SendLocationRequestModel
import com.meldelia.domain.api.request.reward.RewardCodeRequestModel
import com.meldelia.domain.usecases.base.DefaultObserver
import com.meldelia.domain.usecases.member.SendLocationUseCase
import com.meldelia.domain.usecases.member.SubmitRewardCodeUseCase
import com.meldelia.presentation.base.Presenter
import com.orhanobut.logger.Logger
import javax.inject.Inject

class MainPresenter @Inject constructor(private val sendLocationUseCase: SendLocationUseCase,
                                        private val submitRewardCodeUseCase: SubmitRewardCodeUseCase) : Presenter<MainView>() {

    override fun onDetachView() {
        super.onDetachView()
        sendLocationUseCase.dispose()
        submitRewardCodeUseCase.dispose()
    }

    fun sendLocation(model: SendLocationRequestModel) {
        Logger.i("Sending location")
        // The anonymous observer overrides nothing, so completion and errors get only
        // DefaultObserver's own handling. No loading indicator is shown here.
        sendLocationUseCase.execute(object : DefaultObserver<Void>(){}, SendLocationUseCase.Params.createQuery(model))
    }

    fun submitRewardCode(model: RewardCodeRequestModel) {
        Logger.i("Submitting reward code")
        // This follows the same pattern as sendLocation: the view is never told whether submitting
        // the code succeeded or failed.
        submitRewardCodeUseCase.execute(object : DefaultObserver<Void>(){}, SubmitRewardCodeUseCase.Params.createQuery(model))
    }
}
