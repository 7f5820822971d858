/*
 * Parcels a settings entity that has no fields. writeToParcel puts one int 1, and the Creator
 * reads and discards one int before building a fresh instance, so writing and reading use the same
 * number of bytes.
 */
package com.ralleria.android.auth.api.accesssettings.model

import android.os.Parcel
import android.os.Parcelable

class MvpdSettingsEntity : EmptyDataClass(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<MvpdSettingsEntity> {

        override fun createFromParcel(source: Parcel): MvpdSettingsEntity {
            source.readInt()
            return MvpdSettingsEntity()
        }

        override fun newArray(size: Int): Array<MvpdSettingsEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MvpdSettingsEntity> = Creator()
    }
}
