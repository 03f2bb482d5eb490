/*
 * Caches quest details keyed by memberQuestId. findQuestDetails returns a Single that errors with
 * EmptyResultSetException when no row matches, and the delete clears every row.
 */
package com.meldelia.dataproviders.services.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meldelia.domain.entities.quest.QuestDetails
import io.reactivex.Single

@Dao
interface QuestDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuestDetails(questDetails: QuestDetails)

    @Query("DELETE FROM QuestDetails")
    fun deleteQuestDetailsTable()

    @Query("SELECT * FROM QuestDetails WHERE memberQuestId = :memberQuestId")
    fun findQuestDetails(memberQuestId: Int): Single<QuestDetails>
}
