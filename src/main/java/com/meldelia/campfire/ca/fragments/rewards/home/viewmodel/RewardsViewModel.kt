package com.meldelia.campfire.ca.fragments.rewards.home.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.meldelia.domain.entities.point.PointSummary
import com.meldelia.domain.usecases.account.GetAccountInfoUseCase

import io.github.anderscheow.library.base.live.view_model.BaseAndroidViewModel

/**
 * The view model takes no start arguments, hence the Void type parameter.
 */
class RewardsViewModel(application: Application, private val getAccountInfoUseCase: GetAccountInfoUseCase)
    : BaseAndroidViewModel<Void>(application) {

    val pointSummary = ObservableField<PointSummary>()

    val pointSummaryLiveData = MutableLiveData<PointSummary>()

    override fun start(args: Void?) {

    }

    /**
     * The use case is disposed with the view model, so it must not be shared with an owner that
     * outlives it.
     */
    override fun onCleared() {
        super.onCleared()
        getAccountInfoUseCase.dispose()
    }

}
