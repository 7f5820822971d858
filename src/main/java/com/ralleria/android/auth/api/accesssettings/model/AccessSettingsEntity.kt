/*
 * Holds optional settings for each access flow and moves them through a Parcel. Each of the four
 * fields is written as an int flag, 0 for null and 1 for present, and when present the nested
 * entity's own data follows the flag. The creator reads flag and data back in the same field
 * order.
 */
package com.ralleria.android.auth.api.accesssettings.model

import android.os.Parcel
import android.os.Parcelable

data class AccessSettingsEntity(
    val inAppPurchase: InAppPurchaseSettingsEntity?,
    val mvpd: MvpdSettingsEntity?,
    val freePreview: FreePreviewSettingsEntity?,
    val socialAccount: SocialAccountSettingsEntity?
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AccessSettingsEntity> = object : Parcelable.Creator<AccessSettingsEntity> {

            override fun createFromParcel(parcel: Parcel): AccessSettingsEntity {
                // Fields must be read in the order writeToParcel writes them: in-app purchase,
                // MVPD, free preview, social account. Any mismatch would read one entity's data as
                // another's.
                return AccessSettingsEntity(
                    inAppPurchase = if (parcel.readInt() == 0) {
                        // Any flag other than 0 counts as present, though writeToParcel only ever
                        // writes 0 or 1.
                        null
                    } else {
                        InAppPurchaseSettingsEntity.CREATOR.createFromParcel(parcel)
                    },
                    mvpd = if (parcel.readInt() == 0) {
                        null
                    } else {
                        MvpdSettingsEntity.CREATOR.createFromParcel(parcel)
                    },
                    freePreview = if (parcel.readInt() == 0) {
                        null
                    } else {
                        FreePreviewSettingsEntity.CREATOR.createFromParcel(parcel)
                    },
                    socialAccount = if (parcel.readInt() == 0) {
                        null
                    } else {
                        SocialAccountSettingsEntity.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<AccessSettingsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // With only mvpd set, for example, the parcel holds 0, then 1 followed by the mvpd data,
        // then 0 and 0.
        if (inAppPurchase == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            inAppPurchase.writeToParcel(out, flags)
        }
        if (mvpd == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            mvpd.writeToParcel(out, flags)
        }
        if (freePreview == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            freePreview.writeToParcel(out, flags)
        }
        if (socialAccount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            socialAccount.writeToParcel(out, flags)
        }
    }
}
