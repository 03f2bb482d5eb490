/*
 * Caches several reward lists and their details. Featured rewards come back as a Single list.
 * Active, past, my and stacked rewards come back as DataSource.Factory sources for paging. Each of
 * these four is paired with a delete, a count and a page-count query. Catalogue and my-reward
 * details are Single lookups by reward_id that fail with EmptyResultSetException when absent.
 * Every insert uses REPLACE, so rows sharing a primary key are overwritten, while other old rows
 * stay until the matching delete runs.
 */
package com.meldelia.dataproviders.services.room.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meldelia.domain.entities.reward.ActiveReward
import com.meldelia.domain.entities.reward.CatalogueDetails
import com.meldelia.domain.entities.reward.FeaturedReward
import com.meldelia.domain.entities.reward.MyReward
import com.meldelia.domain.entities.reward.MyRewardDetails
import com.meldelia.domain.entities.reward.PastReward
import com.meldelia.domain.entities.reward.StackedActiveReward
import io.reactivex.Single

@Dao
interface RewardDao {

    // Featured Rewards
    @Query("SELECT * FROM featured_rewards")
    fun findFeaturedRewards(): Single<List<FeaturedReward>>

    /**
     * No query here deletes featured rewards, so an insert only adds or overwrites rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFeaturedRewards(featuredRewards: List<FeaturedReward>)


    // Active Rewards
    @Query("SELECT * FROM active_rewards ORDER BY created_date DESC LIMIT 15")
    fun findActiveReward(): DataSource.Factory<Int, ActiveReward>

    /**
     * The active-reward source reads at most 15 rows, newest created_date first, so any stored
     * rows past those 15 are never paged in.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertActiveRewards(activeRewards: List<ActiveReward>)

    @Query("DELETE FROM active_rewards")
    fun deleteActiveRewardTable()

    /**
     * Counts every stored active reward, not only the 15 the source exposes.
     */
    @Query("SELECT COUNT(reward_id) FROM active_rewards")
    fun getActiveRewardCount(): Long

    /**
     * Gives an integer page count: exactly 3·PAGE_LENGTH rows give 3, one more row gives 4, and
     * any count below PAGE_LENGTH gives 0.
     */
    @Query(
        "SELECT ( " +
                "CASE WHEN COUNT(reward_id) < $PAGE_LENGTH THEN 0 " +
                "WHEN COUNT(reward_id) % $PAGE_LENGTH = 0 THEN COUNT(reward_id) / $PAGE_LENGTH " +
                "ELSE COUNT(reward_id) / $PAGE_LENGTH + 1 END " +
                ") AS total_pages FROM active_rewards"
    )
    fun getNextIndexInActiveReward(): Int


    // Reward Catalogue
    @Query("SELECT * FROM catalogue_details WHERE stacked = 0 AND reward_id = :id")
    fun findCatalogueDetails(id: String): Single<CatalogueDetails>

    /**
     * The find above matches only rows whose stacked column is 0, so details stored with another
     * stacked value stay invisible to it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCatalogueDetails(catalogueDetails: CatalogueDetails)

    @Query("DELETE FROM catalogue_details")
    fun deleteCatalogueDetailsTable()


    // My Reward
    @Query("SELECT * FROM my_rewards")
    fun findMyRewards(): DataSource.Factory<Int, MyReward>

    /**
     * The my-reward source has no ORDER BY or LIMIT, so it pages every stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMyRewards(posts: List<MyReward>)

    @Query("DELETE FROM my_rewards")
    fun deleteMyRewardTable()

    @Query("SELECT COUNT(reward_id) FROM my_rewards")
    fun getMyRewardCount(): Long

    @Query(
        "SELECT ( " +
                "CASE WHEN COUNT(reward_id) < $PAGE_LENGTH THEN 0 " +
                "WHEN COUNT(reward_id) % $PAGE_LENGTH = 0 THEN COUNT(reward_id) / $PAGE_LENGTH " +
                "ELSE COUNT(reward_id) / $PAGE_LENGTH + 1 END " +
                ") AS total_pages FROM my_rewards"
    )
    fun getNextIndexInMyReward(): Int


    // My Reward Details
    @Query("SELECT * FROM my_reward_details WHERE reward_id = :id")
    fun findMyRewardDetails(id: String): Single<MyRewardDetails>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMyRewardDetails(myRewardDetails: MyRewardDetails)

    @Query("DELETE FROM my_reward_details")
    fun deleteMyRewardDetailsTable()


    // Past Reward
    @Query("SELECT * FROM past_rewards ORDER BY reward_id DESC LIMIT 15")
    fun findPastReward(): DataSource.Factory<Int, PastReward>

    /**
     * The past-reward source reads at most 15 rows, highest reward_id first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPastRewards(pastRewards: List<PastReward>)

    @Query("DELETE FROM past_rewards")
    fun deletePastRewardTable()

    @Query("SELECT COUNT(reward_id) FROM past_rewards")
    fun getPastRewardCount(): Long

    @Query(
        "SELECT ( " +
                "CASE WHEN COUNT(reward_id) < $PAGE_LENGTH THEN 0 " +
                "WHEN COUNT(reward_id) % $PAGE_LENGTH = 0 THEN COUNT(reward_id) / $PAGE_LENGTH " +
                "ELSE COUNT(reward_id) / $PAGE_LENGTH + 1 END " +
                ") AS total_pages FROM past_rewards"
    )
    fun getNextIndexInPastReward(): Int


    // Stacked Active Reward
    @Query("SELECT * FROM reward_catalogue")
    fun findStackedActiveRewards(): DataSource.Factory<Int, StackedActiveReward>

    /**
     * Skips the first row stored for the id and yields at most the next two; the unfiltered
     * overload above pages the whole reward_catalogue table.
     */
    @Query("SELECT * FROM reward_catalogue WHERE reward_catalogue.reward_id = :id LIMIT 2 OFFSET 1")
    fun findStackedActiveRewards(id: String): DataSource.Factory<Int, StackedActiveReward>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStackedActiveRewards(stackedActiveRewards: List<StackedActiveReward>)

    /**
     * Clears reward_catalogue for every reward_id at once.
     */
    @Query("DELETE FROM reward_catalogue")
    fun deleteStackedActiveRewardTable()

    @Query("SELECT COUNT(reward_id) FROM reward_catalogue")
    fun getStackedActiveRewardCount(): Long

    /**
     * Counts every row for the id, including the one the filtered source skips.
     */
    @Query("SELECT COUNT(reward_id) FROM reward_catalogue WHERE reward_id = :id")
    fun getStackedActiveRewardCount(id: String): Long

    @Query(
        "SELECT ( " +
                "CASE WHEN COUNT(reward_id) < $PAGE_LENGTH THEN 0 " +
                "WHEN COUNT(reward_id) % $PAGE_LENGTH = 0 THEN COUNT(reward_id) / $PAGE_LENGTH " +
                "ELSE COUNT(reward_id) / $PAGE_LENGTH + 1 END " +
                ") AS total_pages FROM reward_catalogue"
    )
    fun getNextIndexInStackedActiveReward(): Int

    /**
     * Applies the same page arithmetic to a single reward_id; an id with no rows gives 0.
     */
    @Query(
        "SELECT ( " +
                "CASE WHEN COUNT(reward_id) < $PAGE_LENGTH THEN 0 " +
                "WHEN COUNT(reward_id) % $PAGE_LENGTH = 0 THEN COUNT(reward_id) / $PAGE_LENGTH " +
                "ELSE COUNT(reward_id) / $PAGE_LENGTH + 1 END " +
                ") AS total_pages FROM reward_catalogue WHERE reward_id = :id"
    )
    fun getNextIndexInStackedActiveReward(id: String): Int
}
