/*
 * Uses the same empty-payload parcel scheme for the social account settings entity: one int is
 * written, one int is read and ignored, and a new instance is returned.
 */
package com.ralleria.android.auth.api.accesssettings.model

import android.os.Parcel
import android.os.Parcelable

class SocialAccountSettingsEntity : EmptyDataClass(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<SocialAccountSettingsEntity> {

        override fun createFromParcel(source: Parcel): SocialAccountSettingsEntity {
            // The int is read even though it is ignored, so the parcel position moves past what
            // writeToParcel wrote; skipping it would misalign whatever is read next.
            source.readInt()
            return SocialAccountSettingsEntity()
        }

        override fun newArray(size: Int): Array<SocialAccountSettingsEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialAccountSettingsEntity> = Creator()
    }
}
