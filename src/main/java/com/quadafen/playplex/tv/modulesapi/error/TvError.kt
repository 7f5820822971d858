/*
 * Enumerates TV errors, each with a fixed integer errorCode from 0 to 7 and each Parcelable so it
 * can be passed in Android Parcels. The singleton cases rely on @Parcelize, while AlexaError
 * carries a message and writes it by hand.
 */
package com.quadafen.playplex.tv.modulesapi.error

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import kotlinx.parcelize.Parcelize

sealed class TvError(val errorCode: Int) : Parcelable {

    class AlexaError(val message: CharSequence) : TvError(4) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The message goes through TextUtils, so styled CharSequence spans survive the round trip.
         * createFromParcel must read it back with the matching CHAR_SEQUENCE_CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            TextUtils.writeToParcel(message, dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AlexaError> {
                override fun createFromParcel(parcel: Parcel): AlexaError {
                    return AlexaError(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<AlexaError?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Parcelize
    object ConnectionError : TvError(1)

    @Parcelize
    object FatalError : TvError(2)

    @Parcelize
    object EmptyRequest : TvError(0)

    @Parcelize
    object UnsupportedMarket : TvError(3)

    @Parcelize
    object AuthorizationError : TvError(5)

    @Parcelize
    object GenericError : TvError(6)

    @Parcelize
    object ObsoleteAppVersion : TvError(7)
}
