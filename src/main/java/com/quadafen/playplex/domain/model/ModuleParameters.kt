/*
 * Parcels module display settings by hand: booleans as 1 or 0, enums and enum lists as constant
 * names turned back with valueOf, all read in the exact order they are written. NONE holds every
 * default.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * How a module is shown: card size and ratio, which texts and logos appear, and its icon.
 */
data class ModuleParameters(
    val aspectRatio: AspectRatio? = null,
    val cellSize: CellSize = CellSize.S,
    val displayMeta: Boolean = false,
    val showLogo: Boolean = false,
    val showTitle: Boolean = false,
    val showDescription: Boolean = false,
    val icon: ModuleIcon = ModuleIcon.NONE,
    val metadataKinds: List<MetadataKind> = emptyList(),
    val isTempleton: Boolean = false,
    val region: String? = null,
    val skinVariables: List<String> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null aspect ratio goes out as a null string; the reader maps it back to null instead
        // of calling valueOf.
        parcel.writeString(aspectRatio?.name)
        parcel.writeString(cellSize.name)
        parcel.writeInt(if (displayMeta) 1 else 0)
        parcel.writeInt(if (showLogo) 1 else 0)
        parcel.writeInt(if (showTitle) 1 else 0)
        parcel.writeInt(if (showDescription) 1 else 0)
        parcel.writeString(icon.name)
        // Each metadata kind is written as its name; the reader rebuilds the list with
        // MetadataKind.valueOf, which throws on a name it does not know.
        parcel.writeStringList(metadataKinds.map { it.name })
        parcel.writeInt(if (isTempleton) 1 else 0)
        parcel.writeString(region)
        // Written with writeStringList and read with createStringArrayList; the !! holds because a
        // non-null list is always written.
        parcel.writeStringList(skinVariables)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ModuleParameters> {
        @JvmField
        val NONE = ModuleParameters()

        override fun createFromParcel(parcel: Parcel) = ModuleParameters(
            parcel.readString()?.let { AspectRatio.valueOf(it) },
            CellSize.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            ModuleIcon.valueOf(parcel.readString()!!),
            parcel.createStringArrayList()!!.map { MetadataKind.valueOf(it) },
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ModuleParameters>(size)
    }
}
