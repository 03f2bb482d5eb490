/*
 * Holds one member's account data and turns its Long dates, points and reward count into display
 * strings, reading date patterns from string resources through a passed Context.
 */
package com.meldelia.domain.entities.account

import android.content.Context
import com.meldelia.domain.R
import com.meldelia.domain.util.formatPoints
import io.github.anderscheow.library.kotlin.formatDate
import io.github.anderscheow.library.kotlin.formatDateWithYear
import java.util.TimeZone

data class AccountInfo(
    val dateOfBirth: Long?,
    val email: String?,
    val givenName: String,
    val hashMlu: String,
    val joinDate: Long,
    val memberFk: String,
    val mlu: String,
    val mobileNo: String,
    val needVerify: Boolean,
    val onlineName: String?,
    val points: Double?,
    val pointsExpiryDate: Long?,
    val pointsExpiryAmount: Double?,
    val posJoinDate: Long?,
    val totalPoints: Double?,
    val pointAlgorithm: String?,
    val pointToAmountAlgorithm: String?,
    val profilePicture: String?,
    val salutation: String?,
    val surname: String,
    val tier: String?,
    val numOfRewards: Int?
) {

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; every new instance
     * starts at 1.
     */
    var id: Int = 1

    fun formatDateOfBirth(context: Context): String {
        // A null birth date gives an empty string; the default time zone is passed explicitly
        // here, unlike in formatPosJoinDate.
        return dateOfBirth?.formatDate(
            context.getString(R.string.format_birthday),
            timeZone = TimeZone.getDefault()
        ).orEmpty()
    }

    fun formatJoinDate(): String = joinDate.formatDateWithYear()

    /**
     * The pattern comes from the full-date resource; a null date gives an empty string.
     */
    fun formatPosJoinDate(context: Context): String =
        posJoinDate?.formatDate(context.getString(R.string.format_full_date)).orEmpty()

    fun formatPoints(): String = points.formatPoints()

    /**
     * Int?.toString turns a null count into the text "null", not an empty string.
     */
    fun formatNumOfRewards(): String = numOfRewards.toString()
}
