/*
 * Parcelable promo link: button type, url, copy text, popup flag and image. ItemWithPromoResources
 * picks primary and secondary buttons from lists of these by their type.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * type is the feed's button tag ("Button1", "buttonAndroid"...), null when there is none.
 */
data class PromoResourceLink(
    val type: String? = null,
    val url: String? = null,
    val copy: String? = null,
    val popup: Boolean? = null,
    val image: Image? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(copy)
        // writeValue keeps a null popup; readValue returns it as Boolean?, so null, true and false
        // all survive the round trip.
        parcel.writeValue(popup)
        // The image is nested as a parcelable and may be null; it is read back with Image's class
        // loader.
        parcel.writeParcelable(image, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PromoResourceLink> {
        override fun createFromParcel(parcel: Parcel) = PromoResourceLink(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readParcelable(Image::class.java.classLoader)
        )

        override fun newArray(size: Int) = arrayOfNulls<PromoResourceLink>(size)
    }
}
