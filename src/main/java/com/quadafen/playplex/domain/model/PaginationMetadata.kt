package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a page sits in its feed. inferredTotalItemCount counts the items up to and including this
 * page, and one more when a next page follows.
 */
data class PaginationMetadata(
    val pageNumber: Int = 0,
    val pageSize: Int = 0,
    val itemsCount: Int = 0,
    val hasNextPage: Boolean = false,
    val next: String? = null
) : Parcelable {

    val nextPageNumber: Int
        get() = pageNumber + 1

    val inferredTotalItemCount: Int
        get() = (pageNumber - 1).coerceAtLeast(0) * pageSize + itemsCount + if (hasNextPage) 1 else 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageNumber)
        parcel.writeInt(pageSize)
        parcel.writeInt(itemsCount)
        parcel.writeInt(if (hasNextPage) 1 else 0)
        parcel.writeString(next)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PaginationMetadata> {
        @JvmField
        val EMPTY = PaginationMetadata()

        override fun createFromParcel(parcel: Parcel) = PaginationMetadata(
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PaginationMetadata>(size)
    }
}
