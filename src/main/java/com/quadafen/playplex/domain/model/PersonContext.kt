/*
 * Holds a person's identifying data, images and descriptive text, and makes it Parcelable by hand.
 * writeToParcel and CREATOR must walk the fields in the same fixed order, so any field added,
 * removed or reordered has to change both in step. EMPTY is the all-default instance.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PersonContext(
    val id: String = "",
    override val images: List<Image> = emptyList(),
    val mgid: String = "",
    val personName: String = "",
    val personRole: String = "",
    val shortDescription: String = "",
    val entityType: EntityType = EntityType.UNDEFINED,
    val descriptor: String = ""
) : Parcelable, ItemWithImages {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        // Images are written as a count followed by each image's own parcel data, for example 2
        // then two image blocks. The reader uses that count to know how many images to read back.
        out.writeInt(this.images.size)
        for (image in this.images) {
            image.writeToParcel(out, flags)
        }
        out.writeString(this.mgid)
        out.writeString(this.personName)
        out.writeString(this.personRole)
        out.writeString(this.shortDescription)
        // The enum is stored by its constant name, so renaming an EntityType constant stops older
        // parcels from reading back through valueOf.
        out.writeString(this.entityType.name)
        out.writeString(this.descriptor)

    }

    companion object {
        @JvmField
        val EMPTY: PersonContext = PersonContext()

        @JvmField
        val CREATOR: Parcelable.Creator<PersonContext> = object : Parcelable.Creator<PersonContext> {
            // Arguments are read in constructor order, which matches the write order. The !! holds
            // because every string field is non-null when written.
            override fun createFromParcel(parcel: Parcel): PersonContext = PersonContext(
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<Image>(size).apply {
                        for (i in 0 until size) {
                            this.add(Image.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                EntityType.valueOf(parcel.readString()!!),
                parcel.readString()!! )

            override fun newArray(size: Int): Array<PersonContext?> = arrayOfNulls(size)
        }
    }
}
