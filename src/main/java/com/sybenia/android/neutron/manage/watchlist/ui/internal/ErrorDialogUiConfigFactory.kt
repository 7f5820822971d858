/*
 * Builds the dialog configurations shown when fetching or deleting watchlist data fails. Both
 * public methods pass only a title to createUiConfig, which adds the shared style, button texts
 * and warning icon, so the two dialogs differ in their title alone.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal

import com.sybenia.android.neutron.manage.watchlist.ui.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import javax.inject.Inject

class ErrorDialogUiConfigFactory @Inject constructor() {
    fun createFetchUiConfig(): DialogUiConfig {
        // The title uses the generic header resource with named parts "first" and "second"; only
        // "first" is specific to fetching, while "second" is shared with the delete dialog.
        return createUiConfig(
            Text.of(
                R.string.manage_watchlist_generic_alert_header,
                "first" to R.string.manage_watchlist_fetch_error_alert_header_first,
                "second" to R.string.manage_watchlist_error_alert_header_second,
            )
        )
    }

    fun createDeleteUiConfig(): DialogUiConfig {
        return createUiConfig(
            Text.of(
                R.string.manage_watchlist_delete_alert_header,
                "first" to R.string.manage_watchlist_delete_error_alert_header_first,
                "second" to R.string.manage_watchlist_error_alert_header_second,
            )
        )
    }

    /**
     * Each call creates a new DialogUiConfig instance.
     */
    private fun createUiConfig(title: IText): DialogUiConfig {
        return DialogUiConfig(
            DialogStyle.PaladinInformation,
            title = title,
            positiveButtonText = Text.of(R.string.manage_watchlist_error_alert_positive_button_text),
            negativeButtonText = Text.of(R.string.manage_watchlist_error_alert_negative_button_text),
            iconId = com.sybenia.android.neutron.ds20.ui.icons.R.drawable.ic_warning_outline_40dp
        )
    }
}
