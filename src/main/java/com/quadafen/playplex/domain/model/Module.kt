/*
 * Describes a module with its title, data sources, template and display types, and parameters, and
 * makes it Parcelable. writeToParcel and createFromParcel must handle the twelve fields in the
 * same order, with ModuleParameters embedded in the middle of the stream.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Module(
    val urlKey: String = "",
    override val title: String = "",
    val description: String = "",
    override val dataSource: String = "",
    val seeAllDataSource: String = "",
    override val mgid: String = "",
    override val templateType: TemplateType = TemplateType.UNDEFINED,
    val templateRawName: String? = null,
    override val parameters: ModuleParameters = ModuleParameters.NONE,
    override val carouselType: String = "",
    override val provider: String = "",
    val displayType: DisplayType = DisplayType.UNDEFINED

) : Parcelable, BaseModule {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlKey)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(dataSource)
        parcel.writeString(seeAllDataSource)
        parcel.writeString(mgid)
        // Enums are written as their names and come back through valueOf, which throws if the name
        // matches no constant.
        parcel.writeString(templateType.name)
        parcel.writeString(templateRawName)
        parameters.writeToParcel(parcel, flags)
        parcel.writeString(carouselType)
        parcel.writeString(provider)
        parcel.writeString(displayType.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Module> {
        @JvmField
        val NONE = Module()

        override fun createFromParcel(parcel: Parcel): Module {
            // Each non-nullable String is read with !!, so a null in any of those slots throws.
            // Only templateRawName may come back null.
            return Module(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                TemplateType.valueOf(parcel.readString()!!),
                parcel.readString(),
                // parameters are written inline by writeToParcel, without a presence marker
                ModuleParameters.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                DisplayType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<Module?> {
            return arrayOfNulls(size)
        }
    }
}
