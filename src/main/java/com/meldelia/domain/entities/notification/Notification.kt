/*
 * Represents one paged notification and turns its raw numbers and timestamps into display text for
 * a list. Money and point fields go through the library's formatAmount. The expiry date uses the
 * full date format resource. formatDate picks a relative phrase from the age of createdDate.
 * DIFF_CALLBACK uses id for identity and the custom equality for content, so a RecyclerView diff
 * rebinds a row only when a field other than expiryDate changes.
 */
package com.meldelia.domain.entities.notification

import android.content.Context
import android.text.format.DateUtils
import androidx.recyclerview.widget.DiffUtil
import com.meldelia.domain.R
import io.github.anderscheow.library.kotlin.formatAmount
import io.github.anderscheow.library.kotlin.formatDate
import io.github.anderscheow.library.paging.local_remote.PagingModel
import java.util.Calendar

data class Notification(
    val id: Long,
    val amount: Long?,
    val points: Double?,
    val pointBalance: Double?,
    val branchCode: String?,
    val branchName: String?,
    val category: String?,
    val createdDate: Long?,
    val itemId: String?,
    val title: String?,
    val body: String?,
    val isNew: Boolean = false,
    val androidUrl: String?,
    val fallbackUrl: String?,
    val packageName: String?,
    var viewed: Boolean = false,
    val photoUrl: String?,
    val expiryDate: Long?,
    val webContent: String?,
    val webCtaUrl: String?,
    val webCtaLabel: String?
) : PagingModel() {

    // Compares every field except expiryDate
    override fun equals(other: Any?): Boolean {
        // The safe cast makes null or any non-Notification compare unequal instead of throwing.
        val notification = other as? Notification ?: return false
        return id == notification.id
                && amount == notification.amount
                && points == notification.points
                && pointBalance == notification.pointBalance
                && branchCode == notification.branchCode
                && branchName == notification.branchName
                && category == notification.category
                && createdDate == notification.createdDate
                && itemId == notification.itemId
                && title == notification.title
                && body == notification.body
                && isNew == notification.isNew
                && androidUrl == notification.androidUrl
                && fallbackUrl == notification.fallbackUrl
                && packageName == notification.packageName
                && viewed == notification.viewed
                && photoUrl == notification.photoUrl
                && webContent == notification.webContent
                && webCtaUrl == notification.webCtaUrl
                && webCtaLabel == notification.webCtaLabel
    }

    /**
     * Hashing only the id, truncated to Int, stays consistent with equals because equal
     * notifications always share an id; distinct notifications with the same id collide but stay
     * unequal.
     */
    override fun hashCode(): Int {
        return id.toInt()
    }

    /**
     * Object's amount
     */
    fun formatAmount(): String {
        return amount.formatAmount()
    }

    /**
     * Object's points
     */
    fun formatPoints(): String {
        return points.formatAmount()
    }

    /**
     * Object's point balance
     */
    fun formatPointBalance(): String {
        return pointBalance.formatAmount()
    }

    /**
     * Object's expiry date
     */
    fun formatExpiryDate(context: Context): String {
        // A missing expiryDate yields the literal text ERROR rather than an empty string.
        return this@Notification.expiryDate?.formatDate(context.getString(R.string.format_full_date)) ?: "ERROR"
    }

    fun formatDate(context: Context): String {
        // A null createdDate is shown as just now; the inner return exits formatDate directly with
        // the chosen phrase.
        return createdDate?.let {
            // Age in milliseconds; a timestamp in the future gives a negative diff and so lands in
            // the just-now bucket.
            val diff = Calendar.getInstance().timeInMillis - it
            // Branches are checked in order, so each age rounds up to the next bucket: 10 minutes
            // gives just now, 20 gives 30 minutes ago, 50 gives one hour ago, three hours on the
            // same calendar day gives a clock time like 2:05 PM, and anything older or from an
            // earlier day gives the full date.
            return when {
                // Just now
                diff <= (15 * DateUtils.MINUTE_IN_MILLIS) -> context.getString(R.string.prompt_just_now)

                // 30 mins ago
                diff <= (30 * DateUtils.MINUTE_IN_MILLIS) -> context.getString(
                    R.string.prompt_minutes_ago,
                    30
                )

                // 45 mins ago
                diff <= (45 * DateUtils.MINUTE_IN_MILLIS) -> context.getString(
                    R.string.prompt_minutes_ago,
                    45
                )

                // An hour ago
                diff <= (60 * DateUtils.MINUTE_IN_MILLIS) -> context.getString(
                    R.string.prompt_hour_ago,
                    1
                )

                // Today
                checkWithinSameDay(it) && diff > (60 * DateUtils.MINUTE_IN_MILLIS) -> it.formatDate(
                    "h:mm a"
                )

                else -> it.formatDate(context.getString(R.string.format_full_date))
            }
        } ?: context.getString(R.string.prompt_just_now)
    }

    /**
     * True when createdDate falls on the current calendar day in the device's default time zone,
     * judged by matching year and day-of-year.
     */
    private fun checkWithinSameDay(createdDate: Long): Boolean {
        val calendarA = Calendar.getInstance().apply {
            this.timeInMillis = createdDate
        }
        val calendarB = Calendar.getInstance()
        return calendarA.get(Calendar.YEAR) == calendarB.get(Calendar.YEAR)
                && calendarA.get(Calendar.DAY_OF_YEAR) == calendarB
            .get(Calendar.DAY_OF_YEAR)
    }

    companion object {
        /**
         * Rows keep their identity by id and rebind only when equals reports a change, so an
         * update that touches only expiryDate is not redrawn.
         */
        var DIFF_CALLBACK: DiffUtil.ItemCallback<Notification> =
            object : DiffUtil.ItemCallback<Notification>() {
                override fun areItemsTheSame(
                    oldItem: Notification,
                    newItem: Notification
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: Notification,
                    newItem: Notification
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
