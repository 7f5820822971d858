/*
 * Groups screen feature flags, some plain booleans and some nested flag objects, and parcels them
 * all as one flat stream. Each nested object writes itself into the same parcel and is read back
 * by its own CREATOR from the current position. Because of this, the read and write sequences must
 * stay in identical order. DEFAULT turns every plain boolean off and uses each nested type's
 * DEFAULT.
 */
package com.quadafen.playplex.domain.configuration.model

import android.os.Parcel
import android.os.Parcelable

data class ScreenFlags(
    val home: HomeScreenFlags,
    val contentGridHubsSeriesEnabled: Boolean,
    val contentGridHubsSpecialsEnabled: Boolean,
    val contentGridHubsBrowseEnabled: Boolean,
    val contentGridHubsMoviesEnabled : Boolean,
    val gamesHubEnabled: Boolean,
    val createAccount: CreateAccountFlags = CreateAccountFlags.DEFAULT,
    val purchaseScreen: PurchaseScreenFlags = PurchaseScreenFlags.DEFAULT,
    val ipHub: IpHubFlags = IpHubFlags.DEFAULT,
    val canShowAccountConnectScreen: Boolean = false,
    val profilesPicker: ProfilesPickerScreenFlags = ProfilesPickerScreenFlags.DEFAULT
) : Parcelable {

    companion object {
        /**
         * canShowAccountConnectScreen is not passed here, so it takes the constructor default of
         * false.
         */
        val DEFAULT = ScreenFlags(
            home = HomeScreenFlags.DEFAULT,
            contentGridHubsSeriesEnabled = false,
            contentGridHubsSpecialsEnabled = false,
            contentGridHubsBrowseEnabled = false,
            contentGridHubsMoviesEnabled = false,
            gamesHubEnabled = false,
            createAccount = CreateAccountFlags.DEFAULT,
            purchaseScreen = PurchaseScreenFlags.DEFAULT,
            ipHub = IpHubFlags.DEFAULT,
            profilesPicker = ProfilesPickerScreenFlags.DEFAULT,
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<ScreenFlags> {
            // Nested reads consume values from the shared stream. HomeScreenFlags takes five or
            // six ints, so the series flag is read from the position right after them.
            override fun createFromParcel(parcel: Parcel) = ScreenFlags(
                home = HomeScreenFlags.CREATOR.createFromParcel(parcel),
                contentGridHubsSeriesEnabled = parcel.readInt() != 0,
                contentGridHubsSpecialsEnabled = parcel.readInt() != 0,
                contentGridHubsBrowseEnabled = parcel.readInt() != 0,
                contentGridHubsMoviesEnabled = parcel.readInt() != 0,
                gamesHubEnabled = parcel.readInt() != 0,
                createAccount = CreateAccountFlags.CREATOR.createFromParcel(parcel),
                purchaseScreen = PurchaseScreenFlags.CREATOR.createFromParcel(parcel),
                ipHub = IpHubFlags.CREATOR.createFromParcel(parcel),
                canShowAccountConnectScreen = parcel.readInt() != 0,
                profilesPicker = ProfilesPickerScreenFlags.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<ScreenFlags>(size)
        }
    }

    override fun describeContents() = 0
    /**
     * Mirrors createFromParcel step by step. A field added to one side but not the other shifts
     * every later read. For example, dropping gamesHubEnabled here would make the reader take the
     * first value written by createAccount as that flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        home.writeToParcel(parcel, flags)
        parcel.writeInt(if (contentGridHubsSeriesEnabled) 1 else 0)
        parcel.writeInt(if (contentGridHubsSpecialsEnabled) 1 else 0)
        parcel.writeInt(if (contentGridHubsBrowseEnabled) 1 else 0)
        parcel.writeInt(if (contentGridHubsMoviesEnabled) 1 else 0)
        parcel.writeInt(if (gamesHubEnabled) 1 else 0)
        createAccount.writeToParcel(parcel, flags)
        purchaseScreen.writeToParcel(parcel, flags)
        ipHub.writeToParcel(parcel, flags)
        parcel.writeInt(if (canShowAccountConnectScreen) 1 else 0)
        profilesPicker.writeToParcel(parcel, flags)
    }
}
