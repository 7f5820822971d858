/*
 * Describes one alert dialog: a null text leaves that part out, and every callback defaults to
 * doing nothing.
 */
package com.ralleria.android.neutron.commons.ui

import com.sybenia.shared.android.util.text.IText

class AlertDialogConfig(
    val title: IText? = null,
    val message: IText? = null,
    val positiveButton: IText? = null,
    val negativeButton: IText? = null,
    val onPositiveButtonClick: () -> Unit = {},
    val onNegativeButtonClick: () -> Unit = {},
    val onDismiss: () -> Unit = {}
)
