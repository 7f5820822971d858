/*
 * Turns item view models into adapter items for the live TV list, wrapping each one in order and
 * putting a header in front on non-TV devices.
 */
package com.sybenia.android.neutron.enhanced.live.internal.items

import com.sybenia.android.neutron.enhanced.live.internal.item.EnhancedLiveTvItemViewModel
import com.sybenia.shared.android.device.type.DeviceType
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import javax.inject.Inject

class EnhancedLiveTvAdapterItemFactory @Inject constructor(
    private val deviceTypeResolver: DeviceTypeResolver
) {

    fun create(items: List<EnhancedLiveTvItemViewModel>): List<EnhancedLiveTvAdapterItem> {
        // On TV the list holds only the wrapped items, while three view models on a phone give
        // four entries, header first.
        val headerItem = when (deviceTypeResolver.getDeviceType()) {
            DeviceType.TV -> emptyList()
            else -> listOf(HeaderEnhancedLiveTvAdapterItem)
        }
        return headerItem + items.map { TvEnhancedLiveTvAdapterItem(it) }
    }
}
