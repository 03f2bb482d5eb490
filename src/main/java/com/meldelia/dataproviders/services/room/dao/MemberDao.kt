/*
 * Reads and overwrites the mgm_info and tier tables. Each find is a Single that emits the first
 * row or errors when its table is empty.
 */
package com.meldelia.dataproviders.services.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meldelia.domain.entities.member.MgmInfo
import com.meldelia.domain.entities.member.Tier
import io.reactivex.Single

@Dao
interface MemberDao {

    @Query("SELECT * FROM mgm_info")
    fun findMgmInfo(): Single<MgmInfo>

    /**
     * REPLACE keeps one row per primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMgmInfo(mgmInfo: MgmInfo)

    @Query("SELECT * FROM tier")
    fun findTierInfo(): Single<Tier>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTierInfo(tier: Tier)
}
