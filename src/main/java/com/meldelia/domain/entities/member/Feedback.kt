/*
 * Holds the form as two lists of code-and-name pairs. Only the nested Branch and Question are
 * Parcelable, and each writes its fields in the order its CREATOR reads them back. Question also
 * carries a mutable star rating outside its constructor.
 */
package com.meldelia.domain.entities.member

import android.os.Parcel
import android.os.Parcelable

/**
 * The feedback form: the branches a visit can be rated for and the questions that take a star rating.
 */
data class Feedback(
    val branchList: List<Branch>,
    val questionList: List<Question>
) {

    data class Branch(
        val code: String?,
        val name: String?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Branch> {
            override fun createFromParcel(parcel: Parcel): Branch = Branch(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Branch?> = arrayOfNulls(size)
        }
    }

    /**
     * star lives in the class body, so data-class equals, hashCode, copy and toString ignore it.
     * Two questions with the same code and name are therefore equal whatever their ratings.
     */
    data class Question(
        val code: String?,
        val name: String?
    ) : Parcelable {

        /**
         * The rating the member gives; 0 until rated.
         */
        var star: Double = 0.0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(name)
            // Written last, after the constructor fields, to match the read order in
            // createFromParcel.
            parcel.writeDouble(star)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Question> {
            /**
             * The constructor takes only code and name, so star is restored afterwards with apply.
             * Reading it before the two strings would shift every value.
             */
            override fun createFromParcel(parcel: Parcel): Question =
                Question(parcel.readString(), parcel.readString()).apply { star = parcel.readDouble() }

            override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
        }
    }
}
