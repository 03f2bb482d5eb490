package com.meldelia.dataproviders.services.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meldelia.domain.entities.social_media.InstagramFeed

@Dao
interface SocialMediaDao {

    /**
     * This is blocking and returns the stored feed row, or null before one is stored.
     */
    @Query("SELECT * FROM InstagramFeed LIMIT 1")
    fun findInstagramFeed(): InstagramFeed?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInstagramFeed(instagramFeed: InstagramFeed)

    /**
     * These are the posts cached for one account. An unknown username gives an empty list.
     */
    @Query("SELECT * FROM IgFeed WHERE username = :username")
    fun findIgFeeds(username: String): List<InstagramFeed.IgFeed>

    /**
     * REPLACE refreshes posts with the same key. No delete exists here, so old posts persist.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIgFeeds(igFeeds: List<InstagramFeed.IgFeed>)

}
