/*
 * Holds a game entry's text, images, flags and related entities, and lets Android pass it in a
 * Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them
 * back in exactly that order. A count comes before the image list and a 0/1 marker comes before
 * each nullable nested object. Nested types write and read themselves through their own
 * writeToParcel and CREATOR.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.domain.AuthItem
import com.quadafen.playplex.main.model.CoreModel

data class Game(val shortDescription: String = "",
                override val id: String = "",
                override val images: List<Image> = emptyList(),
                val url: String = "",
                override val isAuthRequired: Boolean = false,
                val subTitle: String = "",
                override val title: String = "",
                val shortTitle: String = "",
                override val key: String = "",
                val contentRating: ContentRating = ContentRating.NONE,
                val entityType: EntityType = EntityType.UNDEFINED,
                val parentEntity: ParentEntity = ParentEntity.NONE,
                val itemDescription: ItemDescription? = null,
                val parentPromo: Promo? = null,
                val videoServiceUrl: String? = null
) : Parcelable,
        ItemWithKey,
        AuthItem,
        CoreModel,
        ItemWithImages,
        ItemWithTitle {
    /**
     * Hands this Game to the callback and returns whatever it computes, so callers get a typed
     * result without checking the concrete model type.
     */
    override fun <R> getResult(resultCallback: CoreModel.GetResult<R>): R = resultCallback.getResult(this)

    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<Image>().apply {
                // The count is read once to build the range; an empty list was written as 0 and
                // reads no Image.
                for (i in 0 until parcel.readInt()) {
                    this.add(Image.CREATOR.createFromParcel(parcel))
                }
            }.toList(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            ContentRating.CREATOR.createFromParcel(parcel),
            EntityType.valueOf(parcel.readString()!!),
            ParentEntity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ItemDescription.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Promo.CREATOR.createFromParcel(parcel),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortDescription)
        parcel.writeString(id)
        parcel.writeInt(images.size)
        images.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(url)
        parcel.writeInt(if (isAuthRequired) 1 else 0)
        parcel.writeString(subTitle)
        parcel.writeString(title)
        parcel.writeString(shortTitle)
        parcel.writeString(key)
        contentRating.writeToParcel(parcel, flags)
        // Stored by name; on reading, valueOf throws if the name matches no EntityType constant.
        parcel.writeString(entityType.name)
        parentEntity.writeToParcel(parcel, flags)
        // A 0 marks null and skips the object; a 1 means the object follows, matching the
        // constructor's check.
        if (itemDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemDescription.writeToParcel(parcel, flags)
        }
        if (parentPromo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parentPromo.writeToParcel(parcel, flags)
        }
        // Written last and read without a null assertion, so a null URL comes back as null.
        parcel.writeString(videoServiceUrl)
    }

    /**
     * 0 declares no special objects, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Game> {
        override fun createFromParcel(parcel: Parcel): Game = Game(parcel)

        override fun newArray(size: Int): Array<Game?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Game> = Creator()
        /**
         * Shared instance built from every default: empty strings, no images, a false auth flag
         * and the NONE or UNDEFINED values of nested types.
         */
        @JvmField
        val NONE = Game()
    }
}
