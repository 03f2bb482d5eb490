/*
 * Backs the point-history screen. History rows are paged by the base view model through
 * PointHistoryDataSourceFactory. On each refresh the account's point totals are fetched and
 * published through pointSummary for data binding. Both use cases are disposed when the view model
 * is cleared.
 */
package com.meldelia.campfire.ca.activities.point_history.viewmodel

import android.app.Application

import androidx.databinding.ObservableField

import com.meldelia.campfire.ca.activities.point_history.paging.PointHistoryDataSourceFactory
import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.entities.point.PointSummary
import com.meldelia.domain.usecases.account.GetAccountInfoUseCase
import com.meldelia.domain.usecases.base.DefaultObserver
import com.meldelia.domain.usecases.member.GetPointHistoryUseCase

import io.github.anderscheow.library.adapters.util.SectionGroup
import io.github.anderscheow.library.base.live.view_model.PagingWithoutLocalAndroidViewModel
import io.github.anderscheow.library.paging.remote.BaseDataSourceFactory

import java.util.concurrent.Executor

class PointHistoryViewModel(
        application: Application,
        private val getAccountInfoUseCase: GetAccountInfoUseCase,
        private val getPointHistoryUseCase: GetPointHistoryUseCase
) : PagingWithoutLocalAndroidViewModel<Void, String, SectionGroup>(application) {

    /**
     * Runs before pointSummary is initialised, since Kotlin runs property initialisers and init
     * blocks in declaration order; the loading flag starts as true.
     */
    init {
        init()

        setIsLoading(true)
    }

    val pointSummary = ObservableField<PointSummary>()

    /**
     * Fixed settings handed to the base paging view model, while loadPageSize sets how many items
     * make up one page.
     */
    override val numberOfThreads: Int
        get() = 5

    override val loadPageSize: Int
        get() = 10

    override fun getDataSourceFactory(executor: Executor): BaseDataSourceFactory<String, SectionGroup> {
        return PointHistoryDataSourceFactory(executor, getPointHistoryUseCase)
    }

    /**
     * Lifecycle Event(s)
     */

    override fun onCleared() {
        super.onCleared()
        // Both use cases are released alongside the base class's own cleanup.
        getAccountInfoUseCase.dispose()
        getPointHistoryUseCase.dispose()
    }

    override fun onRefresh() {
        super.onRefresh()

        // After the base refresh, account info is fetched and only its point-related fields are
        // copied into a new PointSummary.
        getAccountInfoUseCase.execute(object : DefaultObserver<AccountInfo>() {
            override fun onNext(t: AccountInfo) {
                super.onNext(t)
                setPointSummary(PointSummary(points = t.points,
                        pointExpired = t.pointsExpiryAmount,
                        expiredDate = t.pointsExpiryDate,
                        totalPoints = t.totalPoints,
                        pointAlgorithm = t.pointAlgorithm,
                        pointToAmountAlgorithm = t.pointToAmountAlgorithm))
            }
        }, GetAccountInfoUseCase.Params.createQuery())
    }

    /**
     * Public Method(s)
     */

    fun setPointSummary(pointSummary: PointSummary) {
        this.pointSummary.set(pointSummary)
        // Forces a change notification even when set would skip it because the same instance was
        // passed again.
        this.pointSummary.notifyChange()
    }

}
