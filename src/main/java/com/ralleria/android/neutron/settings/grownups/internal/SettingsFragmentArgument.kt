/*
 * Packs the settings screen's three page configs into one Parcelable argument for the settings
 * fragment. Its defaults describe the settings menu page. `writeToParcel` writes the provider
 * section, Eden and reporting configs in that order, and `CREATOR` reads them back in the same
 * order to rebuild an equal instance.
 */
package com.ralleria.android.neutron.settings.grownups.internal

import android.os.Parcel
import android.os.Parcelable

import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfigHolder
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder
import com.ralleria.android.neutron.modulesapi.navigation.arguments.ProviderSectionConfig
import com.ralleria.android.neutron.modulesapi.navigation.arguments.ProviderSectionConfigHolder

/**
 * Calling this with no arguments, as the activity does, gives the default settings menu configs
 * for the Eden and reporting pages.
 */
internal data class SettingsFragmentArgument(
    override val providerSectionConfig: ProviderSectionConfig = ProviderSectionConfig(false, false),
    override val edenPageConfig: EdenPageConfig = EdenPageConfig("settings/menu"),
    override val reportingPageConfig: ReportingPageConfig =
        ReportingPageConfig(
            "settings",
            "settings-screen"
        )
) : EdenPageConfigHolder,
    ProviderSectionConfigHolder,
    ReportingPageConfigHolder,
    Parcelable {
    companion object CREATOR : Parcelable.Creator<SettingsFragmentArgument> {
        override fun createFromParcel(parcel: Parcel): SettingsFragmentArgument {
            // The reads must follow the write order in `writeToParcel`. Each `!!` throws if a
            // parcel holds null in that slot, and this class's class loader is used to resolve the
            // nested Parcelable types.
            return SettingsFragmentArgument(
                parcel.readParcelable<ProviderSectionConfig>(SettingsFragmentArgument::class.java.classLoader)!!,
                parcel.readParcelable<EdenPageConfig>(SettingsFragmentArgument::class.java.classLoader)!!,
                parcel.readParcelable<ReportingPageConfig>(SettingsFragmentArgument::class.java.classLoader)!!
            )
        }

        /**
         * Returns a null-filled array of the requested size, which `Parcelable.Creator` uses when
         * unparceling arrays.
         */
        override fun newArray(size: Int): Array<SettingsFragmentArgument?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order sets the read order in `createFromParcel`, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(providerSectionConfig, flags)
        parcel.writeParcelable(edenPageConfig, flags)
        parcel.writeParcelable(reportingPageConfig, flags)
    }
}
