/*
 * Loads one catalogue entry for the redeem-reward screen and publishes it through a data-binding
 * field and a LiveData. start runs the use case with its argument wrapped in a request model. The
 * observer sends both success and failure into setRewardDetails, and onCleared disposes the use
 * case.
 */
package com.meldelia.campfire.ca.activities.redeem_reward.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.meldelia.campfire.ca.util.ErrorUtil
import com.meldelia.domain.api.request.reward.CatalogueDetailsRequestModel
import com.meldelia.domain.entities.reward.CatalogueDetails
import com.meldelia.domain.usecases.base.DefaultObserver
import com.meldelia.domain.usecases.reward.GetCatalogueDetailsUseCase

import io.github.anderscheow.library.base.live.view_model.BaseAndroidViewModel

class RedeemRewardViewModel (
    application: Application,
    private val getCatalogueDetailsUseCase: GetCatalogueDetailsUseCase
) : BaseAndroidViewModel<String>(application) {

    val rewardDetails = ObservableField<CatalogueDetails>()
    val rewardDetailsLiveData = MutableLiveData<CatalogueDetails>()

    override fun onCleared() {
        super.onCleared()
        getCatalogueDetailsUseCase.dispose()
    }

    /**
     * A null argument starts no request, so neither holder is updated.
     */
    override fun start(args: String?) {
        args?.let{
            getCatalogueDetailsUseCase.execute(object : DefaultObserver<CatalogueDetails>(){
                override fun onNext(value: CatalogueDetails) {
                    super.onNext(value)
                    setRewardDetails(value)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    toastMessage.postValue(
                        ErrorUtil.getErrorMessage(error, "CATALOGUE_DETAILS"))
                    // Posting null on error lets LiveData observers react to the failure, while
                    // the bound field keeps its last value.
                    setRewardDetails(null)
                }
            }, GetCatalogueDetailsUseCase.Params.createQuery(
                CatalogueDetailsRequestModel(it)
            ))
        }
    }

    private fun setRewardDetails(catalogueDetails: CatalogueDetails?) {
        catalogueDetails?.let {
            rewardDetails.apply {
                set(it)
                // notifyChange fires even when the same instance is set again, because set alone
                // notifies only when the value differs.
                notifyChange()
            }
        }
        rewardDetailsLiveData.postValue(catalogueDetails)
    }
}
