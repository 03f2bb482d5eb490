/*
 * Caches the plan catalogue and MyPlan rows for paging. Each table has insert, delete, count and
 * page-count queries, and inserts overwrite rows sharing a primary key.
 */
package com.meldelia.dataproviders.services.room.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meldelia.domain.entities.subscription.MyPlan
import com.meldelia.domain.entities.subscription.PlanCatalogue

@Dao
interface SubscriptionDao {

    /**
     * Pages every catalogue row, with no ORDER BY or LIMIT.
     */
    @Query("SELECT * FROM plan_catalogue")
    fun findPlanCatalogue(): DataSource.Factory<Int, PlanCatalogue>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlanCatalogue(planCatalogue: List<PlanCatalogue>)

    @Query("DELETE FROM plan_catalogue")
    fun deletePlanCatalogueTable()

    @Query("SELECT COUNT(memberPlanId) FROM plan_catalogue")
    fun getPlanCatalogueCount(): Long

    /**
     * Counts pages over non-null memberPlanId: 2·PAGE_LENGTH rows give 2, one more gives 3, and
     * fewer than PAGE_LENGTH give 0.
     */
    @Query(
        "SELECT ( " +
                "CASE WHEN COUNT(memberPlanId) < $PAGE_LENGTH THEN 0 " +
                "WHEN COUNT(memberPlanId) % $PAGE_LENGTH = 0 THEN COUNT(memberPlanId) / $PAGE_LENGTH " +
                "ELSE COUNT(memberPlanId) / $PAGE_LENGTH + 1 END " +
                ") AS total_pages FROM plan_catalogue"
    )
    fun getNextIndexInPlanCatalogue(): Int

    /**
     * LIMIT 10 restricts the paged source to the ten rows with the latest purchase_date, while the
     * count and page queries below cover every row.
     */
    @Query("select * from my_plan ORDER BY purchase_date DESC LIMIT 10")
    fun findMyPlan(): DataSource.Factory<Int, MyPlan>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMyPlan(myPlan: List<MyPlan>)

    @Query("DELETE FROM my_plan")
    fun deleteMyPlanTable()

    @Query("SELECT COUNT(transactionId) FROM my_plan")
    fun getMyPlanCount(): Long

    /**
     * Integer division on COUNT(transactionId) rounds up only when rows remain past a full page.
     */
    @Query(
        "SELECT ( " +
                "CASE WHEN COUNT(transactionId) < $PAGE_LENGTH THEN 0 " +
                "WHEN COUNT(transactionId) % $PAGE_LENGTH = 0 THEN COUNT(transactionId) / $PAGE_LENGTH " +
                "ELSE COUNT(transactionId) / $PAGE_LENGTH + 1 END " +
                ") AS total_pages FROM my_plan"
    )
    fun getNextIndexInMyPlan(): Int
}
