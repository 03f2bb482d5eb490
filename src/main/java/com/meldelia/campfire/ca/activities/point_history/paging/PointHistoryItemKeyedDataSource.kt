/*
 * Loads point history a page at a time and flattens it into a sectioned list, where each date key
 * of a page becomes a header row followed by one row per history entry. Both loads query the use
 * case with the inherited pageNumber and sort the page's map newest first. They report the list
 * through success, or an ErrorUtil message through failed. previousMapKey links the two loads, so
 * a later page that continues the last date group adds no second header.
 */
package com.meldelia.campfire.ca.activities.point_history.paging

import com.meldelia.campfire.ca.util.ErrorUtil
import com.meldelia.domain.api.request.point_history.PointHistoryRequestModel
import com.meldelia.domain.entities.point.PointHistory
import com.meldelia.domain.usecases.base.DefaultSingleObserver
import com.meldelia.domain.usecases.member.GetPointHistoryUseCase
import com.meldelia.domain.util.DataSourceMapModel

import io.github.anderscheow.library.adapters.util.SectionGroup
import io.github.anderscheow.library.kotlin.formatDate
import io.github.anderscheow.library.paging.remote.BaseItemKeyedDataSource

import java.util.Date
import java.util.concurrent.Executor

class PointHistoryItemKeyedDataSource(
        retryExecutor: Executor,
        private val getPointHistoryUseCase: GetPointHistoryUseCase
) : BaseItemKeyedDataSource<String, SectionGroup>(retryExecutor) {

    /**
     * Millisecond time of the last header added; loadInitial sets it and loadAfter reads it to
     * skip a repeated header.
     */
    private var previousMapKey = 0L

    override fun getKey(item: SectionGroup) = ""

    override fun loadInitial(success: (MutableList<SectionGroup>, Int) -> Unit, failed: (String?) -> Unit) {
        val items: MutableList<SectionGroup> = mutableListOf()

        getPointHistoryUseCase.execute(object : DefaultSingleObserver<DataSourceMapModel<Date, ArrayList<PointHistory>>>() {
            override fun onSuccess(t: DataSourceMapModel<Date, ArrayList<PointHistory>>) {
                super.onSuccess(t)
                hasNext = t.hasNext

                // Descending order puts the newest date first; an empty map leaves the list empty
                // and success still runs.
                for ((key, value) in t.itemMap.toSortedMap(compareByDescending { it })) {
                    previousMapKey = key.time
                    items.add(SectionGroup.createSection(previousMapKey.formatDate("yyyy\u5e74M\u6708")))

                    items.addAll(value.map { SectionGroup.createRow(it) })
                }

                // The page's totalOfElements is narrowed to Int and passed as the total count for
                // the initial load.
                success.invoke(items, t.totalOfElements.toInt())
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                failed.invoke(ErrorUtil.getErrorMessage(error, "POINT_DETAILS"))
            }
        }, GetPointHistoryUseCase.Params.createQuery(PointHistoryRequestModel(pageNumber)))
    }

    override fun loadAfter(success: (MutableList<SectionGroup>) -> Unit, failed: (String?) -> Unit) {
        val items: MutableList<SectionGroup> = mutableListOf()

        getPointHistoryUseCase.execute(object : DefaultSingleObserver<DataSourceMapModel<Date, ArrayList<PointHistory>>>() {
            override fun onSuccess(t: DataSourceMapModel<Date, ArrayList<PointHistory>>) {
                super.onSuccess(t)
                hasNext = t.hasNext

                for ((key, value) in t.itemMap.toSortedMap(compareByDescending { it })) {
                    // Example: if the previous page ended under a key with time 1000 and this page
                    // starts with that same key, its rows join that section with no new header,
                    // while a key with time 900 gets its own header. Keys match only on exact
                    // milliseconds.
                    if (key.time != previousMapKey) {
                        // Current date is different with top section date
                        previousMapKey = key.time
                        items.add(SectionGroup.createSection(previousMapKey.formatDate("yyyy\u5e74M\u6708")))
                    }

                    items.addAll(value.map { SectionGroup.createRow(it) })
                }

                success.invoke(items)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                failed.invoke(ErrorUtil.getErrorMessage(error, "POINT_DETAILS"))
            }
        }, GetPointHistoryUseCase.Params.createQuery(PointHistoryRequestModel(pageNumber)))
    }

}
