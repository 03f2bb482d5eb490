/*
 * Loads the details of one reward, keyed by the string passed to start, and publishes them to both
 * a data-binding field and a LiveData. start builds a request model from the value and runs the
 * use case with an observer. The observer's success and error paths both end in setRewardDetails,
 * which keeps the two outputs in step. onCleared disposes the use case so a pending request does
 * not outlive the view model.
 */
package com.meldelia.campfire.ca.activities.use_reward.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.meldelia.campfire.ca.util.ErrorUtil
import com.meldelia.domain.api.request.reward.MyRewardDetailsRequestModel
import com.meldelia.domain.entities.reward.MyRewardDetails
import com.meldelia.domain.usecases.base.DefaultObserver
import com.meldelia.domain.usecases.reward.GetMyRewardsDetailsUseCase

import io.github.anderscheow.library.base.live.view_model.BaseAndroidViewModel

class UseRewardViewModel(application: Application,
                         private val getMyRewardsDetailsUseCase: GetMyRewardsDetailsUseCase) : BaseAndroidViewModel<String>(application) {

    val rewardDetails = ObservableField<MyRewardDetails>()
    val rewardDetailsLiveData = MutableLiveData<MyRewardDetails?>()

    override fun onCleared() {
        super.onCleared()
        getMyRewardsDetailsUseCase.dispose()
    }

    override fun start(value: String?) {
        // A null value starts no request, and nothing is published.
        value?.let {
            getMyRewardsDetailsUseCase.execute(object : DefaultObserver<MyRewardDetails>() {
                override fun onNext(t: MyRewardDetails) {
                    super.onNext(t)
                    setRewardDetails(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)

                    toastMessage.postValue(ErrorUtil.getErrorMessage(e, "MY_REWARD_DETAILS"))

                    // On failure the LiveData still receives null, so its observers learn that
                    // loading ended. rewardDetails keeps whatever value it held before.
                    setRewardDetails(null)
                }
            }, GetMyRewardsDetailsUseCase.Params.createQuery(MyRewardDetailsRequestModel(it)))
        }
    }

    private fun setRewardDetails(data: MyRewardDetails?) {
        data?.let {
            rewardDetails.set(it)
            rewardDetails.notifyChange()
        }

        // postValue may be called off the main thread; observers receive the value on the main
        // thread.
        rewardDetailsLiveData.postValue(data)
    }
}
