package com.ralleria.android.neutron.rootdetector.internal.dialog

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.rootdetector.R

import javax.inject.Inject

internal class RootedDeviceDialogConfigFactory @Inject constructor() {

    fun create(): DialogConfig {
        // cancelable is false, so this error dialog is not meant to be dismissed by cancelling.
        val uiConfig = DialogUiConfig(
            DialogStyle.Error,
            Text.of(R.string.rootdetector_error_dialog_title),
            cancelable = false
        )

        // Every config from this factory carries the same fixed tag.
        return DialogConfig(
            tag = "rootedDeviceDialogTag",
            uiConfig = uiConfig
        )
    }
}
