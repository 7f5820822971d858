/*
 * Holds the home screen's on/off flags and parcels each one as an int. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because the parcel stores
 * only raw ints and no field names.
 */
package com.quadafen.playplex.domain.configuration.model

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenFlags (
    val spotlightCarouselEnabled: Boolean,
    val homeScreenScrollMeasurement: Boolean,
    val spotlightSingleEnabled: Boolean,
    val spotlightCollectionEnabled: Boolean,
    val topStickyCharacterNavigationEnabled: Boolean?
): Parcelable {
    companion object {
        /**
         * DEFAULT sets the nullable flag to false rather than null, so writeToParcel emits a 1
         * marker followed by 0 for it.
         */
        val DEFAULT = HomeScreenFlags(
            spotlightCarouselEnabled = false,
            homeScreenScrollMeasurement = false,
            spotlightSingleEnabled = false,
            spotlightCollectionEnabled = false,
            topStickyCharacterNavigationEnabled = false,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenFlags> = object : Parcelable.Creator<HomeScreenFlags> {
            override fun createFromParcel(parcel: Parcel) = HomeScreenFlags(
                spotlightCarouselEnabled = parcel.readInt() != 0,
                homeScreenScrollMeasurement = parcel.readInt() != 0,
                spotlightSingleEnabled = parcel.readInt() != 0,
                spotlightCollectionEnabled = parcel.readInt() != 0,
                topStickyCharacterNavigationEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
            override fun newArray(size: Int) = arrayOfNulls<HomeScreenFlags>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (spotlightCarouselEnabled) 1 else 0)
        parcel.writeInt(if (homeScreenScrollMeasurement) 1 else 0)
        parcel.writeInt(if (spotlightSingleEnabled) 1 else 0)
        parcel.writeInt(if (spotlightCollectionEnabled) 1 else 0)
        // A null value is written as a single 0; otherwise a 1 marker is followed by the value.
        parcel.writeInt(topStickyCharacterNavigationEnabled?.let { parcel.writeInt(1); if (it) 1 else 0 } ?: 0)
    }
}
