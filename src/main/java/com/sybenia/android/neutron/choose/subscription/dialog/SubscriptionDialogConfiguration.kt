/*
 * Holds a subscription dialog's optional title, message and positive and negative button texts,
 * all defaulting to null.
 */
package com.sybenia.android.neutron.choose.subscription.dialog

import com.sybenia.shared.android.util.text.IText

data class SubscriptionDialogConfiguration(
    val title: IText? = null,
    val message: IText? = null,
    val positiveButtonText: IText? = null,
    val negativeButtonText: IText? = null
)
