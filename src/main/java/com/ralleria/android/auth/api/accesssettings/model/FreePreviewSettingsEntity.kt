/*
 * Holds the free preview mode, duration and status and flattens them into an Android Parcel.
 * writeToParcel writes mode, then duration through its own writeToParcel, then status, and the
 * nested Creator must read them back in exactly that order. CREATOR is the static field the
 * Android framework looks up.
 */
package com.ralleria.android.auth.api.accesssettings.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.ralleria.android.auth.api.base.model.SimpleDuration

data class FreePreviewSettingsEntity(
    val mode: Mode,
    val duration: SimpleDuration,
    val status: Status
) : Parcelable {

    @Suppress("unused")
    enum class Mode {
        @Json(name = "social") SOCIAL,
        @Json(name = "noSocial") NO_SOCIAL
    }

    @Suppress("unused")
    enum class Status {
        @Json(name = "available") AVAILABLE,
        @Json(name = "inUse") IN_USE,
        @Json(name = "expired") EXPIRED
    }

    /**
     * Enums go into the parcel by Kotlin constant name, such as NO_SOCIAL, not by their JSON
     * label, because valueOf on the read side expects that name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mode.name)
        duration.writeToParcel(dest, flags)
        dest.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FreePreviewSettingsEntity> {

        override fun createFromParcel(source: Parcel): FreePreviewSettingsEntity {
            return FreePreviewSettingsEntity(
                Mode.valueOf(source.readString()!!),
                SimpleDuration.CREATOR.createFromParcel(source),
                Status.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<FreePreviewSettingsEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreePreviewSettingsEntity> = Creator()
    }
}
