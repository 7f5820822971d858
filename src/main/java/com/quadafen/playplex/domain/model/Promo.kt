/*
 * Defines a parcelable promo content model that holds identifiers, display text, resource links,
 * images, nested content items and an optional parent promo. A Parcel is read by position, so
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 * Computed getters pick the first nested item, or the first image or link that matches a given
 * usage type or link type. getResult passes this instance to a callback.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.main.model.CoreModel

data class Promo(
    override val id: String = "",
    val mgid: String = "",
    val shortId: String = "",
    val urlKey: String = "",
    val headerText: String = "",
    val entityType: EntityType = EntityType.UNDEFINED,
    override val entityRawName: String = "",
    override val description: String = "",
    override val title: String = "",
    val subType: String = "",
    override val promoResourceLinks: List<PromoResourceLink> = emptyList(),
    val url: String = "",
    val isAuthRestricted: Boolean = false,
    val displayType: String = "",
    val parameters: Parameters = Parameters.NONE,
    val shortDescription: String = "",
    val subDescription: String = "",
    override val images: List<Image> = emptyList(),
    val items: List<CoreModel> = emptyList(),
    val parentPromo: Promo? = null,
    val digitalExclusive: Boolean? = null,
    val channelId: String? = null,
    val subheaderText: String? = null,
    val editorialItemsPromo: CoreModel? = null
) : Parcelable,
    CoreModel,
    ItemWithTitle,
    ItemWithImages,
    ItemWithFullDescription,
    ItemWithEntityRawName,
    ItemWithPromoResources {

    /**
     * NONE is an all-defaults instance: empty strings and lists, UNDEFINED entity type,
     * Parameters.NONE and null optional fields.
     */
    companion object {
        @JvmField
        val NONE = Promo()

        @JvmField
        val CREATOR: Parcelable.Creator<Promo> = object : Parcelable.Creator<Promo> {
            // Reads fields in the same order that writeToParcel writes them. If one side is
            // reordered without the other, every later field is read from the wrong position.
            override fun createFromParcel(source: Parcel): Promo {
                // Non-null String fields use !!, so a null string in the parcel throws
                // NullPointerException. entityType is rebuilt with valueOf from the stored enum
                // name, which throws IllegalArgumentException for an unknown name.
                return Promo(
                    id = source.readString()!!,
                    mgid = source.readString()!!,
                    shortId = source.readString()!!,
                    urlKey = source.readString()!!,
                    headerText = source.readString()!!,
                    entityType = EntityType.valueOf(source.readString()!!),
                    entityRawName = source.readString()!!,
                    description = source.readString()!!,
                    title = source.readString()!!,
                    subType = source.readString()!!,
                    promoResourceLinks = mutableListOf<PromoResourceLink>().apply {
                        // Each list is stored as an Int count followed by that many entries. For
                        // example, a count of 2 is followed by two PromoResourceLink bodies.
                        repeat(source.readInt()) {
                            add(PromoResourceLink.CREATOR.createFromParcel(source))
                        }
                    },
                    url = source.readString()!!,
                    isAuthRestricted = source.readInt() != 0,
                    displayType = source.readString()!!,
                    parameters = Parameters.CREATOR.createFromParcel(source),
                    shortDescription = source.readString()!!,
                    subDescription = source.readString()!!,
                    images = mutableListOf<Image>().apply {
                        val count = source.readInt()
                        repeat(count) {
                            add(Image.CREATOR.createFromParcel(source))
                        }
                    },
                    items = mutableListOf<CoreModel>().apply {
                        repeat(source.readInt()) {
                            // items were written with writeParcelable, which records class
                            // information, so they are read back with readParcelable using this
                            // class's loader. A null result throws here.
                            add(source.readParcelable<CoreModel>(Promo::class.java.classLoader)!!)
                        }
                    },
                    parentPromo = if (source.readInt() == 0) null else CREATOR.createFromParcel(source),
                    digitalExclusive = if (source.readInt() == 0) null else source.readInt() != 0,
                    channelId = source.readString(),
                    subheaderText = source.readString(),
                    editorialItemsPromo = source.readParcelable(Promo::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Promo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns the first element of items, or CoreModel.EMPTY when the list is empty.
     */
    val item: CoreModel get() = items.getOrElse(0) { CoreModel.EMPTY }

    /**
     * Returns the first link whose type is exactly "buttonAndroid", or null if there is none.
     */
    val button: PromoResourceLink? get() =
        promoResourceLinks.find { it.type == "buttonAndroid" }

    /**
     * This getter and the two below return the first image with the given usage type, or null when
     * no image matches.
     */
    val showLogo: Image? get() =
        images.firstOrNull { it.imageUsageType == ImageUsageType.SHOW_LOGO }

    val background: Image? get() =
        images.firstOrNull { it.imageUsageType == ImageUsageType.BACKGROUND }

    val heroImage: Image? get() =
        images.firstOrNull { it.imageUsageType == ImageUsageType.HERO }

    override fun <R> getResult(resultCallback: CoreModel.GetResult<R>): R {
        // Passes this Promo to the callback and returns whatever the callback produces.
        return resultCallback.getResult(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(mgid)
        out.writeString(shortId)
        out.writeString(urlKey)
        out.writeString(headerText)
        out.writeString(entityType.name)
        out.writeString(entityRawName)
        out.writeString(description)
        out.writeString(title)
        out.writeString(subType)
        // The count is written before the elements so that the reader's repeat loop knows how many
        // to read.
        out.writeInt(promoResourceLinks.size)
        promoResourceLinks.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(url)
        // Booleans are stored as an Int 1 or 0. The reader treats any non-zero value as true.
        out.writeInt(if (isAuthRestricted) 1 else 0)
        out.writeString(displayType)
        parameters.writeToParcel(out, flags)
        out.writeString(shortDescription)
        out.writeString(subDescription)
        out.writeInt(images.size)
        images.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(items.size)
        items.forEach {
            out.writeParcelable(it, flags)
        }
        // A 0/1 presence flag comes before the nested parent's body. That body is written
        // directly, with no class information, which matches the recursive CREATOR call on read.
        if (parentPromo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            parentPromo.writeToParcel(out, flags)
        }
        // Two Ints encode the three possible states: a flag of 0 means null, and a flag of 1 is
        // followed by 1 or 0. For example, false is written as 1, 0.
        if (digitalExclusive == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (digitalExclusive) 1 else 0)
        }
        // These nullable strings are written as they are, and the reader reads them without !!.
        out.writeString(channelId)
        out.writeString(subheaderText)
        // writeParcelable accepts null by itself, so no presence flag is written here.
        out.writeParcelable(editorialItemsPromo, flags)
    }
}
