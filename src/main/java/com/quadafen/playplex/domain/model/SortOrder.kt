/*
 * Parcelable sort choice: an order type plus the field to sort on; isAscending is true only for
 * OrderType.ASCENDING, and DEFAULT sorts by episode number ascending.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.domain.sorting.OrderField
import com.quadafen.playplex.domain.sorting.OrderType

data class SortOrder(
    val orderType: OrderType,
    val orderField: OrderField
) : Parcelable {

    val isAscending: Boolean
        get() = orderType == OrderType.ASCENDING

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both enums travel as constant names and are rebuilt with valueOf, which throws on an
        // unknown name, so both ends must share the constants.
        parcel.writeString(orderType.name)
        parcel.writeString(orderField.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SortOrder> {
        @JvmField
        val DEFAULT = SortOrder(OrderType.ASCENDING, OrderField.EPISODE_NUMBER)

        override fun createFromParcel(parcel: Parcel) =
            SortOrder(OrderType.valueOf(parcel.readString()!!), OrderField.valueOf(parcel.readString()!!))

        override fun newArray(size: Int) = arrayOfNulls<SortOrder>(size)
    }
}
