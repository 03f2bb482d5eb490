/*
 * Builds NotificationViewModel for a ViewModelProvider, using the application and the use case
 * injected through the constructor.
 */
package com.meldelia.campfire.ca.activities.notification.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.meldelia.domain.usecases.notification.GetNotificationsUseCase

import javax.inject.Inject

class NotificationViewModelFactory @Inject constructor(
    private val application: Application,
    private val getNotificationsUseCase: GetNotificationsUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        when {
            // isAssignableFrom also accepts a supertype such as ViewModel itself. The unchecked
            // cast to T holds in that case too, because the object it returns is a
            // NotificationViewModel. Any other class throws IllegalArgumentException.
            modelClass.isAssignableFrom(NotificationViewModel::class.java) -> {
                return NotificationViewModel(
                    application,
                    getNotificationsUseCase
                ) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
