/*
 * Lets a ViewModelProvider build PointHistoryViewModel with the application and use cases that
 * were injected into this factory.
 */
package com.meldelia.campfire.ca.activities.point_history.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.meldelia.domain.usecases.account.GetAccountInfoUseCase
import com.meldelia.domain.usecases.member.GetPointHistoryUseCase

import javax.inject.Inject

class PointHistoryViewModelFactory @Inject constructor(
        private val application: Application,
        private val getAccountInfoUseCase: GetAccountInfoUseCase,
        private val getPointHistoryUseCase: GetPointHistoryUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of PointHistoryViewModel, so the cast to T
        // holds; any unrelated class reaches the exception.
        if (modelClass.isAssignableFrom(PointHistoryViewModel::class.java)) {
            return PointHistoryViewModel(application, getAccountInfoUseCase, getPointHistoryUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
