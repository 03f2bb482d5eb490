/*
 * Supplies the base paging factory with point-history data sources, passing along the executor and
 * the single shared use case.
 */
package com.meldelia.campfire.ca.activities.point_history.paging

import com.meldelia.domain.usecases.member.GetPointHistoryUseCase

import io.github.anderscheow.library.adapters.util.SectionGroup
import io.github.anderscheow.library.paging.remote.BaseDataSourceFactory
import io.github.anderscheow.library.paging.remote.BaseItemKeyedDataSource

import java.util.concurrent.Executor

class PointHistoryDataSourceFactory(
        executor: Executor,
        private val getPointHistoryUseCase: GetPointHistoryUseCase
) : BaseDataSourceFactory<String, SectionGroup>(executor) {

    /**
     * Each call builds a new data source, so per-source state such as the last section date starts
     * fresh.
     */
    override fun getItemKeyedDataSource(executor: Executor): BaseItemKeyedDataSource<String, SectionGroup> {
        return PointHistoryItemKeyedDataSource(executor, getPointHistoryUseCase)
    }

}
