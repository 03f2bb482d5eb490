/*
 * Backs a paged notification list. Rows are inserted in batches, exposed newest first through a
 * DataSource.Factory and counted. Each can be marked viewed or removed by id, and the table can be
 * summarised as a page count.
 */
package com.meldelia.dataproviders.services.room.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meldelia.domain.entities.notification.Notification

@Dao
interface NotificationDao {

    /**
     * This returns the newest first. The paged source loads every stored row page by page.
     */
    @Query("SELECT * FROM notifications ORDER BY message_sent_time DESC")
    fun findNotifications(): DataSource.Factory<Int, Notification>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotifications(notifications: List<Notification>)

    @Query("DELETE FROM notifications")
    fun deleteNotificationTable()

    @Query("SELECT COUNT(id) FROM notifications")
    fun getNotificationCount(): Long

    /**
     * Counts pages of PAGE_LENGTH rows with integer division: exactly 2·PAGE_LENGTH rows give 2,
     * one more row gives 3, and any count below PAGE_LENGTH, including 0, gives 0.
     */
    @Query(
        "SELECT ( " +
                "CASE WHEN COUNT(id) < $PAGE_LENGTH THEN 0 " +
                "WHEN COUNT(id) % $PAGE_LENGTH = 0 THEN COUNT(id) / $PAGE_LENGTH " +
                "ELSE COUNT(id) / $PAGE_LENGTH + 1 END " +
                ") AS total_pages FROM notifications"
    )
    fun getNextIndexInNotification(): Int

    /**
     * Sets viewed to 1 on the matching row; an unknown id changes nothing.
     */
    @Query("Update notifications SET viewed = 1 WHERE id = :id")
    fun viewedNotification(id: Long)

    @Query("DELETE FROM notifications WHERE id = :id")
    fun removeNotification(id: Long)
}
