/*
 * Builds TierViewModel for ViewModelProvider, passing on the injected Application and
 * GetTierUseCase.
 */
package com.meldelia.campfire.ca.activities.tier.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.meldelia.domain.usecases.member.GetTierUseCase
import javax.inject.Inject

class TierViewModelFactory @Inject constructor(
    private val application: Application,
    private val getUserTierUseCase: GetTierUseCase)
  : ViewModelProvider.Factory {

  override fun <T : ViewModel?> create(modelClass: Class<T>): T {
    // isAssignableFrom also accepts supertypes of TierViewModel, so the unchecked cast below holds
    // for any class this branch admits.
    if (modelClass.isAssignableFrom(
            TierViewModel::class.java)) {
      @Suppress("UNCHECKED_CAST")
      return TierViewModel(application, getUserTierUseCase) as T
    }
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
