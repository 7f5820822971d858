/*
 * Holds one dialog's reported button names, null when absent, and its page suffix.
 */
package com.sybenia.android.neutron.choose.subscription.dialog.reporter

internal data class ReporterData(
    val positiveButtonName: String? = null,
    val negativeButtonName: String? = null,
    val pageName: String
)
