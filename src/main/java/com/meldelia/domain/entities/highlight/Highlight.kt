/*
 * Highlight is Parcelable by hand. writeToParcel writes the nine constructor fields in declaration
 * order, and CREATOR reads them back in that same order, because a Parcel holds values by
 * position, not by name. Adding or moving a field means changing both lists in the same way.
 */
package com.meldelia.domain.entities.highlight

import android.os.Parcel
import android.os.Parcelable

data class Highlight(
    val id: String?,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val url: String?,
    val hasWebContent: Boolean,
    val webContent: String?,
    val webCtaUrl: String?,
    val webCtaLabel: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(url)
        // Stored as an int, 1 or 0; createFromParcel maps any non-zero value back to true.
        parcel.writeInt(if (hasWebContent) 1 else 0)
        parcel.writeString(webContent)
        parcel.writeString(webCtaUrl)
        parcel.writeString(webCtaLabel)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Highlight> {
        override fun createFromParcel(parcel: Parcel): Highlight = Highlight(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

        /**
         * Arrays start with null slots, hence the nullable element type.
         */
        override fun newArray(size: Int): Array<Highlight?> = arrayOfNulls(size)
    }
}
