/*
 * Carries a page of Parcelable items with pagination metadata, written to a Parcel as a count,
 * then each item, then the metadata, and read back in that order. The element type is erased on
 * the way back, so the creator yields UniversalItemsFeed<*> and callers must know the item type.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.main.model.CoreModel

data class UniversalItemsFeed<T: Parcelable>(
    override val items: List<T> = emptyList(),
    override val paginationMetadata: PaginationMetadata = PaginationMetadata.EMPTY
) : PaginatedData<T>, Parcelable {

    class Creator : Parcelable.Creator<UniversalItemsFeed<*>> {
        override fun createFromParcel(source: Parcel): UniversalItemsFeed<*> {
            // The count written first says how many items follow. Each item is read with this
            // class's class loader, so item classes must be loadable by it.
            val size = source.readInt()
            val list = ArrayList<Parcelable?>(size)
            for (index in 0 until size) {
                val currentItem = source.readParcelable<Parcelable>(UniversalItemsFeed::class.java.classLoader)
                list.add(currentItem)
            }

            // Metadata sits right after the last item, matching writeToParcel.
            val metadata = PaginationMetadata.CREATOR.createFromParcel(source)

            @Suppress("UNCHECKED_CAST")
            return UniversalItemsFeed(list as List<Parcelable>, metadata)
        }

        override fun newArray(size: Int): Array<UniversalItemsFeed<*>?> = arrayOfNulls(size)
    }
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        items.forEach { item ->
            dest.writeParcelable(item, flags)
        }
        paginationMetadata.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UniversalItemsFeed<*>> = Creator()

        @JvmField
        val EMPTY = UniversalItemsFeed<CoreModel>()

        /**
         * NONE is the very same instance as EMPTY.
         */
        @JvmField
        val NONE: UniversalItemsFeed<CoreModel> = EMPTY
    }
}
