/*
 * Holds a dialog's display options and derives visibility flags from which optional values are
 * set. It parcels itself field by field: booleans go as 0/1 ints, and nullable ids go as a
 * presence flag followed by the value. CREATOR must read them in identical order.
 */
package com.ralleria.android.neutron.modulesapi.dialog

import android.os.Parcel
import android.os.Parcelable
import com.sybenia.shared.android.util.text.IText

data class DialogUiConfig constructor(
    val style: DialogStyle = DialogStyle.Error,
    val title: IText? = null,
    val message: IText? = null,
    val cancelable: Boolean = true,
    val logoVisible: Boolean = false,
    val reduceFreeSpaceForMoreContent: Boolean = false,
    val positiveButtonText: IText? = null,
    val negativeButtonText: IText? = null,
    val onTvFocusOnNegativeButton: Boolean = false,
    val statusBarColorId: Int? = null,
    val iconId: Int? = null
) : Parcelable {

    /**
     * A button shows only when its text is set, so EMPTY shows neither button.
     */
    val positiveButtonVisible = positiveButtonText != null
    val negativeButtonVisible = negativeButtonText != null

    val iconVisible = iconId != null

    val titleVisible = title != null
    val bodyVisible = message != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Stored by name, so valueOf in createFromParcel throws if the name no longer matches
            // a DialogStyle constant.
            writeString(style.name)
            // writeParcelable accepts null, so unset texts read back as null.
            writeParcelable(title, flags)
            writeParcelable(message, flags)
            // Written as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (cancelable) 1 else 0)
            writeInt(if (logoVisible) 1 else 0)
            writeInt(if (reduceFreeSpaceForMoreContent) 1 else 0)
            writeParcelable(positiveButtonText, flags)
            writeParcelable(negativeButtonText, flags)
            writeInt(if (onTvFocusOnNegativeButton) 1 else 0)
            if (statusBarColorId != null) { // presence flag first, since 0 can also be a valid color id
                writeInt(1)
                writeInt(statusBarColorId)
            } else {
                writeInt(0)
            }
            if (iconId != null) {
                writeInt(1)
                writeInt(iconId)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogUiConfig> {
            override fun createFromParcel(source: Parcel) = source.run {
                // Each read consumes the next slot. For example, a flag of 1 followed by 5 gives
                // statusBarColorId 5, while a flag of 0 gives null and reads no value.
                DialogUiConfig(
                    style = DialogStyle.valueOf(readString()!!),
                    title = readParcelable(DialogUiConfig::class.java.classLoader),
                    message = readParcelable(DialogUiConfig::class.java.classLoader),
                    cancelable = readInt() != 0,
                    logoVisible = readInt() != 0,
                    reduceFreeSpaceForMoreContent = readInt() != 0,
                    positiveButtonText = readParcelable(DialogUiConfig::class.java.classLoader),
                    negativeButtonText = readParcelable(DialogUiConfig::class.java.classLoader),
                    onTvFocusOnNegativeButton = readInt() != 0,
                    statusBarColorId = if (readInt() == 0) null else readInt(),
                    iconId = if (readInt() == 0) null else readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DialogUiConfig>(size)

        }

        /**
         * All defaults: Error style and cancelable, with no title, body, buttons, logo or icon
         * visible.
         */
        val EMPTY = DialogUiConfig()
    }
}
