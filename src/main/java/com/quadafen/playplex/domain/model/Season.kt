/*
 * Holds one season of a show with its links and year, writes it to a Parcel field by field and
 * rebuilds it in the same order, and orders seasons by number alone. Number 0 marks the "all
 * seasons" entry and -1 marks NONE. The companion offers ascending and descending comparators. It
 * also offers one that ranks the all-seasons entry first but rates every other pair equal, so it
 * needs a second comparator to order the rest.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Collections
import java.util.Comparator

data class Season(
    val seasonNumber: Int = 0,
    val mgid: String = "",
    val longformLink: String? = null,
    val shortformLink: String? = null,
    val clipLink: String? = null,
    val productionYear: String? = null
) : Parcelable, Comparable<Season> {
    val isAllSeasons: Boolean
        get() = seasonNumber == ALL_SEASON_NUMBER

    /**
     * Field order here must match the read order in createFromParcel, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(seasonNumber)
        dest.writeString(mgid)
        dest.writeString(longformLink)
        dest.writeString(shortformLink)
        dest.writeString(clipLink)
        dest.writeString(productionYear)
    }

    override fun describeContents() = 0

    /**
     * Only seasonNumber is compared, so two seasons with the same number but different links
     * compare as 0, while the data-class equals says they differ.
     */
    override fun compareTo(other: Season): Int = seasonNumber.compareTo(other.seasonNumber)

    class Creator : Parcelable.Creator<Season> {
        override fun createFromParcel(source: Parcel) = Season(
            source.readInt(),
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Season>(size)
    }

    companion object {
        const val SEASON_UNKNOWN_NUMBER = -1
        const val ALL_SEASON_NUMBER = 0

        @JvmField
        val NONE = Season(seasonNumber = SEASON_UNKNOWN_NUMBER)
        val ALL_SEASON = Season(seasonNumber = ALL_SEASON_NUMBER)

        @JvmField
        val ascendingComparator = Comparator<Season> { s1, s2 ->
            s1.seasonNumber.compareTo(s2.seasonNumber)
        }

        @JvmField
        val descendingComparator: Comparator<Season> = Collections.reverseOrder(ascendingComparator)

        // Puts the "all seasons" entry before any other season
        @JvmField
        val allSeasonFirstComparator: Comparator<Season> = Comparator { s1, s2 ->
            s2.isAllSeasons.compareTo(s1.isAllSeasons)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Season> = Creator()
    }
}
