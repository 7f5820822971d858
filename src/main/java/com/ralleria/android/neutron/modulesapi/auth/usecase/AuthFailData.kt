/*
 * Models the kinds of auth failure as a sealed Parcelable hierarchy, so a failure can be passed
 * between components. Each subclass writes its own fields, and its own CREATOR reads them back in
 * the same order. MVPD failures write MvpdData inline, followed by an optional error model. D2C
 * failures write the store error code by name plus a fetch-error flag. The generic subscription
 * failure writes only the flag. The no-restore case is a singleton.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.ralleria.android.neutron.modulesapi.auth.ui.MvpdData

sealed class AuthFailData : Parcelable {

    /**
     * Carries the provider that failed and, optionally, the network error; isFetchError keeps the
     * base default of false.
     */
    data class MvpdAuthFailData(
        val mvpdData: MvpdData,
        val errorModel: NetworkErrorModel? = null
    ) :
        AuthFailData() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes MvpdData's fields inline rather than as a nested Parcelable, so the reader
            // must call MvpdData.CREATOR at this same position.
            mvpdData.writeToParcel(parcel, flags)
            parcel.writeParcelable(errorModel, flags)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<MvpdAuthFailData> = Creator()
        }

        class Creator : Parcelable.Creator<MvpdAuthFailData> {
            override fun createFromParcel(parcel: Parcel): MvpdAuthFailData {
                return MvpdAuthFailData(
                    MvpdData.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(MvpdAuthFailData::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<MvpdAuthFailData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class D2cAuthFailData(
        val storeErrorCode: StoreErrorCode,
        override val isFetchError: Boolean = false
    ) : AuthFailData() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum is stored by name, so valueOf throws IllegalArgumentException on read if
            // the name is not a StoreErrorCode constant. The flag goes out as 1 or 0, and any
            // nonzero int reads back as true.
            parcel.writeString(storeErrorCode.name)
            parcel.writeInt(if (isFetchError) 1 else 0)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<D2cAuthFailData> = Creator()
        }

        class Creator : Parcelable.Creator<D2cAuthFailData> {
            override fun createFromParcel(parcel: Parcel): D2cAuthFailData =
                D2cAuthFailData(StoreErrorCode.valueOf(parcel.readString()!!), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<D2cAuthFailData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class GenericSubscriptionAuthFailData(
        override val isFetchError: Boolean = false
    ) : AuthFailData() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isFetchError) 1 else 0)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<GenericSubscriptionAuthFailData> = Creator()
        }

        class Creator : Parcelable.Creator<GenericSubscriptionAuthFailData> {
            /**
             * Mirrors the single int write: 0 gives false, 1 gives true.
             */
            override fun createFromParcel(parcel: Parcel): GenericSubscriptionAuthFailData =
                GenericSubscriptionAuthFailData(parcel.readInt() != 0)

            override fun newArray(size: Int): Array<GenericSubscriptionAuthFailData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object NoSubscriptionRestoredAuthFailData : AuthFailData() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a placeholder int that the Creator reads and discards, keeping both sides in
            // step.
            parcel.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<NoSubscriptionRestoredAuthFailData> = Creator()

        class Creator : Parcelable.Creator<NoSubscriptionRestoredAuthFailData> {
            override fun createFromParcel(parcel: Parcel): NoSubscriptionRestoredAuthFailData {
                parcel.readInt()
                // Returns the object itself, so every unparcelled value is the same instance.
                return NoSubscriptionRestoredAuthFailData
            }

            override fun newArray(size: Int): Array<NoSubscriptionRestoredAuthFailData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Defaults to false; only the D2C and generic subscription cases override it with a
     * constructor value.
     */
    open val isFetchError: Boolean = false
}
