/*
 * Loads the member's tier through GetTierUseCase and publishes it to both data binding (myTier)
 * and LiveData observers (myTierLiveData). start and onRefresh both run the same load, which shows
 * a progress dialog until the use case emits or fails; onCleared disposes the use case.
 */
package com.meldelia.campfire.ca.activities.tier.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.meldelia.domain.entities.member.Tier
import com.meldelia.domain.usecases.base.DefaultObserver
import com.meldelia.domain.usecases.member.GetTierUseCase
import io.github.anderscheow.library.base.live.view_model.BaseAndroidViewModel

class TierViewModel(application: Application,
                    private val getUserTierUseCase: GetTierUseCase)
  : BaseAndroidViewModel<String>(application) {

  val myTier = ObservableField<Tier>()

  val myTierLiveData = MutableLiveData<Tier>()

  override fun start(args: String?) {
    loadMyTier()
  }

  override fun onCleared() {
    super.onCleared()

    getUserTierUseCase.dispose()
  }

  override fun onRefresh() {
    super.onRefresh()

    loadMyTier()
  }

  private fun loadMyTier() {
    showProgressDialog()
    getUserTierUseCase.execute(object : DefaultObserver<Tier>() {
      override fun onNext(value: Tier) {
        super.onNext(value)

        setMyTier(value)
        setIsLoading(false)
        dismissProgressDialog()
      }

      // On failure, both holders keep their previous tier; only the loading flag and the dialog
      // are cleared.
      override fun onError(error: Throwable) {
        super.onError(error)

        setIsLoading(false)
        dismissProgressDialog()
      }
    }, GetTierUseCase.Params.createQuery())
  }

  private fun setMyTier(tier: Tier) {
    this.myTier.set(tier)
    // ObservableField.set does not notify when the same instance is set again, so this forces
    // bound views to refresh.
    this.myTier.notifyChange()

    // postValue works from any thread and delivers to observers later on the main thread.
    this.myTierLiveData.postValue(tier)
  }
}
