/*
 * Holds a point balance, expiring points, expiry date, total and two rule strings, and formats
 * each for display. The formula text is built from the ratio in pointToAmountAlgorithm.
 * writeToParcel and createFromParcel must keep the same field order and flags.
 */
package com.meldelia.domain.entities.point

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.meldelia.domain.R
import com.meldelia.domain.util.formatPoints
import io.github.anderscheow.library.kotlin.formatAmount
import io.github.anderscheow.library.kotlin.formatDate

data class PointSummary(
        val points: Double? = null,
        val pointExpired: Double? = null,
        val expiredDate: Long? = null,
        val totalPoints: Double? = null,
        val pointAlgorithm: String? = null,
        val pointToAmountAlgorithm: String? = null
) : Parcelable {

    /**
     * Unlike the other point formatters, this one uses the library's formatAmount rather than
     * formatPoints.
     */
    fun formatPoints(): String {
        return points.formatAmount()
    }

    fun formatPointExpired(): String {
        return pointExpired.formatPoints()
    }

    fun formatExpiredDate(context: Context): String {
        return expiredDate.formatDate(context.getString(R.string.format_full_date))
    }

    fun formatTotalPoints(): String {
        return totalPoints.formatPoints()
    }

    fun formatPointAlgorithm(context: Context): String {
        // Expects text like "100=1", with the points before the first equals sign and the price
        // after it; any further segments are ignored.
        pointToAmountAlgorithm?.let {
            val result = it.split("=")
            if (result.size >= 2) {
                // A part that fails to parse becomes null and is still passed on to the
                // formatters.
                val points = result[0].toDoubleOrNull()
                val price = result[1].toLongOrNull()

                return context.getString(R.string.prompt_points_formula,
                        points.formatPoints(),
                        price.formatAmount("###,###,##0"))
            }
        }

        // Empty when there is no ratio string or it has no equals sign.
        return ""
    }

    /**
     * Writes an int flag, 1 for present and 0 for absent, before each nullable number, then the
     * two strings; a mismatch with the read order would shift every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (points != null) {
            parcel.writeInt(1)
            parcel.writeDouble(points)
        } else {
            parcel.writeInt(0)
        }
        if (pointExpired != null) {
            parcel.writeInt(1)
            parcel.writeDouble(pointExpired)
        } else {
            parcel.writeInt(0)
        }
        if (expiredDate != null) {
            parcel.writeInt(1)
            parcel.writeLong(expiredDate)
        } else {
            parcel.writeInt(0)
        }
        if (totalPoints != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalPoints)
        } else {
            parcel.writeInt(0)
        }
        // These strings need no flag because Parcel strings can carry null themselves.
        parcel.writeString(pointAlgorithm)
        parcel.writeString(pointToAmountAlgorithm)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PointSummary> {
        override fun createFromParcel(parcel: Parcel): PointSummary {
            // Each nullable number is preceded by a presence flag
            return PointSummary(
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PointSummary?> {
            return arrayOfNulls(size)
        }
    }
}
