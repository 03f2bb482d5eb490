/*
 * Loads the account info once start is called and turns it into a point summary, published both to
 * a data-binding field and to LiveData. The use case runs with a DefaultObserver whose onNext does
 * the mapping. Clearing the view model disposes the use case.
 */
package com.meldelia.campfire.ca.fragments.rewards.home.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.entities.point.PointSummary
import com.meldelia.domain.usecases.account.GetAccountInfoUseCase
import com.meldelia.domain.usecases.base.DefaultObserver

import io.github.anderscheow.library.base.live.view_model.BaseAndroidViewModel

class RewardsViewModel(application: Application, private val getAccountInfoUseCase: GetAccountInfoUseCase)
    : BaseAndroidViewModel<Void>(application) {

    val pointSummary = ObservableField<PointSummary>()

    val pointSummaryLiveData = MutableLiveData<PointSummary>()

    override fun start(args: Void?) {
        getAccountInfoUseCase.execute(object : DefaultObserver<AccountInfo>() {
            override fun onNext(t: AccountInfo) {
                super.onNext(t)
                val summary = PointSummary(points = t.points,
                        pointExpired = t.pointsExpiryAmount,
                        expiredDate = t.pointsExpiryDate,
                        totalPoints = t.totalPoints,
                        pointAlgorithm = t.pointAlgorithm,
                        pointToAmountAlgorithm = t.pointToAmountAlgorithm)
                pointSummary.set(summary)
                // postValue is used rather than setValue, so the update also works when onNext
                // runs off the main thread.
                pointSummaryLiveData.postValue(summary)
            }
        }, GetAccountInfoUseCase.Params.createQuery())
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops any pending account request once the view model is cleared.
        getAccountInfoUseCase.dispose()
    }

}
