/*
 * Device form factors, with a shortcut check for tablet.
 */
package com.sybenia.shared.android.device.type

enum class DeviceType {
    PHONE,
    TABLET,
    TV;

    val isTablet: Boolean get() = this == TABLET
}
