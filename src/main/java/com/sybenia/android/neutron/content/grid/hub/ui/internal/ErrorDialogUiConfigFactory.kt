/*
 * Builds the dialog configuration shown when fetching grid hub content fails, which the fragment
 * binds into its layout. The fetch config supplies only the title, built from a generic header
 * resource plus two named parts. The private builder adds everything else.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import com.sybenia.android.neutron.content.grid.hub.ui.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import javax.inject.Inject

class ErrorDialogUiConfigFactory @Inject constructor() {

    fun createFetchUiConfig(): DialogUiConfig {
        // Only the first part is fetch-specific; the second is the shared error header resource.
        return createUiConfig(
            title = Text.of(
                R.string.content_grid_hub_generic_alert_header,
                "first" to R.string.content_grid_hub_fetch_error_alert_header_first,
                "second" to R.string.content_grid_hub_error_alert_header_second
            )
        )
    }

    /**
     * Every setting except the title is fixed here, so any config from this factory is cancelable
     * and has the same style, button texts and warning icon.
     */
    private fun createUiConfig(title: IText) =
        DialogUiConfig(
            style = DialogStyle.PaladinInformation,
            title = title,
            cancelable = true,
            positiveButtonText = Text.of(R.string.content_grid_hub_error_alert_positive_button_text),
            negativeButtonText = Text.of(R.string.content_grid_hub_error_alert_negative_button_text),
            iconId = com.sybenia.android.neutron.ds20.ui.icons.R.drawable.ic_warning_outline_40dp
        )
}
