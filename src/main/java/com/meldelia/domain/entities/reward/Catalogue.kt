/*
 * Holds one catalogue reward, its list diff callback, and helpers for point formatting and for
 * discount and redeem checks.
 */
package com.meldelia.domain.entities.reward

import androidx.recyclerview.widget.DiffUtil
import io.github.anderscheow.library.kotlin.formatAmount

data class Catalogue(
        val category: String?,
        val id: String?,
        val name: String?,
        val photoUrl: String?,
        val points: Double?,
        val oriPoints: Double?,
        val rewardAmount: Int?,
        val rewardCurrency: String?,
        val source: String?,
        val type: String?
) {

    companion object {

        var DIFF_CALLBACK: DiffUtil.ItemCallback<Catalogue> = object : DiffUtil.ItemCallback<Catalogue>() {
            override fun areItemsTheSame(oldItem: Catalogue, newItem: Catalogue): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Catalogue, newItem: Catalogue): Boolean {
                // Uses the custom equals, so changes only to oriPoints, rewardAmount,
                // rewardCurrency or type are not content changes.
                return oldItem == newItem
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is Catalogue && category == other.category && id == other.id && name == other.name &&
                photoUrl == other.photoUrl && points == other.points && source == other.source
    }

    override fun hashCode(): Int {
        // Hashes by id, which equals also compares.
        return id?.hashCode() ?: super.hashCode()
    }

    fun formatPoints(): String = points.formatAmount()

    fun formatOriPoints(): String = oriPoints.formatAmount()

    fun isOnTheSpotRedeem(): Boolean {
        // Case-sensitive match on CAMPFIRE; a null source gives false.
        return source.equals("CAMPFIRE")
    }

    fun showDiscount(): Boolean {
        // True only when both values exist and the original is higher, e.g. oriPoints 500 over
        // points 400.
        return points != null && oriPoints != null && oriPoints > points
    }
}
