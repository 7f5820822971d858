/*
 * Holds a game's identity, URL, parent and images, and writes them to an Android Parcel by hand.
 * The nested Creator reads them back in the same order, and CREATOR publishes it under the static
 * field name that Android's Parcelable lookup expects.
 */
package com.ralleria.android.neutron.modulesapi.game.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.domain.model.universalitem.Image
import java.util.ArrayList

data class GameItem(
    val title: String,
    val id: String,
    val mgId: String,
    val shortTitle: String,
    val url: String,
    val parentTitle: String,
    val parentId: String,
    val images: List<Image>,
    val isKidContent: Boolean = true
) : Parcelable {

    /**
     * Field order here must match createFromParcel step for step, because reordering either side
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(id)
        parcel.writeString(mgId)
        parcel.writeString(shortTitle)
        parcel.writeString(url)
        parcel.writeString(parentTitle)
        parcel.writeString(parentId)
        // Images are written as a count followed by each parcelable
        parcel.writeInt(images.size)
        for (image in images) {
            parcel.writeParcelable(image, flags)
        }
        // The flag is written as an Int, 1 or 0, and read back with any nonzero value meaning
        // true.
        parcel.writeInt(if (this.isKidContent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameItem> {
        override fun createFromParcel(parcel: Parcel): GameItem {
            // The !! relies on each string having been written non-null, which holds for parcels
            // from writeToParcel since these properties are non-null.
            val title = parcel.readString()!!
            val id = parcel.readString()!!
            val mgId = parcel.readString()!!
            val shortTitle = parcel.readString()!!
            val url = parcel.readString()!!
            val parentTitle = parcel.readString()!!
            val parentId = parcel.readString()!!
            // This count sets how many parcelables follow; for example, 2 means two images are
            // read before the kid flag.
            val size = parcel.readInt()
            val images = ArrayList<Image?>(size)
            for (i in 0 until size) {
                images.add(parcel.readParcelable(GameItem::class.java.classLoader))
            }
            val isKidContent = parcel.readInt() != 0
            @Suppress("UNCHECKED_CAST")
            return GameItem(title, id, mgId, shortTitle, url, parentTitle, parentId, images as List<Image>, isKidContent)
        }

        override fun newArray(size: Int): Array<GameItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameItem> = Creator()
    }
}
