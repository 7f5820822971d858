/*
 * Holds one device row's enabled flag, mirrors it into observable live data, and reports each
 * toggle to the supplied callback.
 */
package com.ralleria.android.neutron.parentalpin.internal.managedevices

import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData

internal data class DeviceItemViewModel(
    val id: String,
    val name: String,
    var enabled: Boolean,
    private val onItemSelected: (Boolean) -> Unit
) {
    val isItemEnabled: NonNullMutableLiveData<Boolean> = enabled.mutableLiveData()

    fun onItemSelected() {
        val isEnabled = !enabled
        isItemEnabled.value = isEnabled
        enabled = isEnabled
        // Runs after both the field and the live data hold the new state, so the callback sees
        // them in agreement.
        onItemSelected.invoke(enabled)
    }
}
