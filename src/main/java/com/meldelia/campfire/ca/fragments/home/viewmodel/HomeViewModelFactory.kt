/*
 * Creates HomeViewModel for a ViewModelProvider from the Application and use cases injected into
 * its constructor. Every model it creates receives these same use case instances.
 */
package com.meldelia.campfire.ca.fragments.home.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.meldelia.domain.usecases.account.GetAccountInfoUseCase
import com.meldelia.domain.usecases.highlight.GetActiveHighlightsUseCase
import com.meldelia.domain.usecases.notification.GetNotificationCountUseCase
import javax.inject.Inject

class HomeViewModelFactory @Inject constructor(
        private val application: Application,
        private val getAccountInfoUseCase: GetAccountInfoUseCase,
        private val getNotificationCountUseCase: GetNotificationCountUseCase,
        private val getActiveHighlightsUseCase: GetActiveHighlightsUseCase) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for HomeViewModel itself or for any supertype such as ViewModel. Any other class,
        // for example an unrelated view model, falls through to the exception.
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            return HomeViewModel(application, getAccountInfoUseCase, getNotificationCountUseCase, getActiveHighlightsUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
