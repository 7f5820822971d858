/*
 * Bundles a dialog's tag, UI settings, report settings and timeout settings into one Parcelable.
 * writeToParcel writes them in a fixed order, and CREATOR reads them back in that same order.
 */
package com.ralleria.android.neutron.modulesapi.dialog

import android.os.Parcel
import android.os.Parcelable

data class DialogConfig constructor(
    val tag: String,
    val uiConfig: DialogUiConfig,
    val reportConfig: ReportConfig = ReportConfig.None,
    val timeoutConfig: TimeoutConfig = TimeoutConfig.None
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(tag)
            // Written inline with no class-name header, so the reader must call
            // DialogUiConfig.CREATOR directly instead of readParcelable.
            uiConfig.writeToParcel(dest, flags)
            writeParcelable(reportConfig, flags)
            writeParcelable(timeoutConfig, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogConfig> {

            override fun createFromParcel(source: Parcel): DialogConfig {
                return source.run {
                    // Reads follow the write order exactly. A null tag, report config or timeout
                    // config throws here because of the !! checks.
                    DialogConfig(
                        readString()!!,
                        DialogUiConfig.CREATOR.createFromParcel(source),
                        readParcelable<ReportConfig>(DialogConfig::class.java.classLoader)!!,
                        readParcelable<TimeoutConfig>(DialogConfig::class.java.classLoader)!!
                    )
                }
            }

            override fun newArray(size: Int): Array<DialogConfig?> = arrayOfNulls(size)
        }
    }
}
