/*
 * Carries a named reference with a URI and an optional description as a Parcelable, so it can be
 * written into an Android Parcel and rebuilt from one.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcel
import android.os.Parcelable

data class SysRef (
   val sysName: String,
   val uri: String,
   val sysDescription: String? = null
): Parcelable {
   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<SysRef> = object : Parcelable.Creator<SysRef> {
         // Reads the fields in the same order writeToParcel writes them; a null name or URI in the
         // parcel throws here.
         override fun createFromParcel(parcel: Parcel) = SysRef(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
         )

         override fun newArray(size: Int) = arrayOfNulls<SysRef>(size)
      }
   }

   override fun describeContents() = 0

   override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
      writeString(sysName)
      writeString(uri)
      writeString(sysDescription)
   }
}
