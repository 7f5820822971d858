/*
 * Wraps a Bundle of auth result extras in a Parcelable so it can be passed as one argument. The
 * parcel holds only that Bundle, and CREATOR rebuilds the wrapper from it using this class's class
 * loader. The companion factories fill the Bundle with either a single item or a list of items,
 * each under its own key.
 */
package com.ralleria.android.neutron.modulesapi.auth.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class AuthResultArgument(val resultExtras: Bundle = Bundle()) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(resultExtras)
    }

    companion object {

        const val AUTH_RESULT_ARGUMENT = "auth_result_argument"
        const val AUTH_RESULT_ARGUMENT_ITEM = "auth_result_argument_item"
        const val AUTH_RESULT_ARGUMENT_ITEMS = "auth_result_argument_items"

        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthResultArgument> {
            override fun createFromParcel(parcel: Parcel) =
                AuthResultArgument(parcel.readBundle(AuthResultArgument::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<AuthResultArgument?> = arrayOfNulls(size)
        }

        fun forItem(item: UniversalItem) = AuthResultArgument(
            Bundle().apply {
                putParcelable(AUTH_RESULT_ARGUMENT_ITEM, item)
            }
        )

        /**
         * The list is copied into an ArrayList because putParcelableArrayList accepts only that
         * type, so callers may pass any List.
         */
        fun forCollection(items: List<UniversalItem>) = AuthResultArgument(
            Bundle().apply {
                putParcelableArrayList(AUTH_RESULT_ARGUMENT_ITEMS, ArrayList(items))
            }
        )
    }
}
