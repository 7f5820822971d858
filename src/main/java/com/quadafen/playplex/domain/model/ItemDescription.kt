/*
 * Carries a content item's textual metadata and passes it between Android components as a
 * Parcelable. writeToParcel writes the fourteen fields in declaration order, and
 * CREATOR.createFromParcel reads them back by position into the constructor. The two sequences
 * must therefore match field by field, so adding, removing or reordering a property means changing
 * both in the same way.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to null, so a no-argument instance is valid.
 */
data class ItemDescription(
    val channelId: String? = null,
    val channelName: String? = null,
    val shortDescription: String? = null,
    val headerText: String? = null,
    val keywords: String? = null,
    val productionYear: String? = null,
    val episodeAiringOrder: Int? = null,
    val episodeNumber: String? = null,
    val seasonNumber: Int? = null,
    val shortTitle: String? = null,
    val subheaderText: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val skillGroups: List<String>? = null
): Parcelable {

    /**
     * The order of these writes is the parcel format, and createFromParcel reads the values back
     * in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
        parcel.writeString(channelName)
        parcel.writeString(shortDescription)
        parcel.writeString(headerText)
        parcel.writeString(keywords)
        parcel.writeString(productionYear)
        // Nullable Ints go through writeValue, which tags the value's type so that null survives
        // the round trip; the reader casts readValue back to Int?.
        parcel.writeValue(episodeAiringOrder)
        parcel.writeString(episodeNumber)
        parcel.writeValue(seasonNumber)
        parcel.writeString(shortTitle)
        parcel.writeString(subheaderText)
        parcel.writeString(subTitle)
        parcel.writeString(title)
        // This pairs with createStringArrayList on the read side, so the list comes back as an
        // ArrayList.
        parcel.writeStringList(skillGroups)
    }

    override fun describeContents() = 0

    /**
     * Because the companion is named CREATOR, it is exposed as the static CREATOR field that
     * Android looks for when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ItemDescription> {
        override fun createFromParcel(parcel: Parcel) = ItemDescription(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int) = arrayOfNulls<ItemDescription>(size)
    }
}
