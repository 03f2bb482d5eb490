/*
 * Caches badge lists, per-badge details and featured badges. List finds emit an empty list for an
 * empty table, while the details find errors when no row has the badge_id. Inserts overwrite rows
 * with the same primary key.
 */
package com.meldelia.dataproviders.services.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meldelia.domain.entities.badge.BadgeDetails
import com.meldelia.domain.entities.badge.Badges
import com.meldelia.domain.entities.badge.FeaturedBadges
import io.reactivex.Single

@Dao
interface BadgeDao {

    @Query("SELECT * FROM badges ORDER BY id ASC")
    fun findBadges(): Single<List<Badges>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBadges(badges: List<Badges>)

    /**
     * Clears every badge row; inserts never delete, so stale rows stay until this runs.
     */
    @Query("DELETE FROM badges")
    fun deleteBadgesTable()

    @Query("SELECT * FROM badge_details WHERE badge_id = :badgeId")
    fun findBadgeDetails(badgeId: String): Single<BadgeDetails>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBadgeDetails(badgeDetails: BadgeDetails)

    @Query("SELECT * FROM featured_badges")
    fun findFeaturedBadges(): Single<List<FeaturedBadges>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFeaturedBadges(featuredBadges: List<FeaturedBadges>)

    @Query("DELETE FROM featured_badges")
    fun deleteFeaturedBadgesTable()
}
