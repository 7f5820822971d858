/*
 * Builds a new ToastData on every call, pairing the sign-in success string resource with the 16dp
 * checkmark drawable from the design-system icons package; no state is kept.
 */
package com.ralleria.android.neutron.commons.ui.toast

import com.sybenia.android.neutron.ds20.ui.model.toast.ToastData
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.R
import javax.inject.Inject
import com.sybenia.android.neutron.ds20.ui.icons.R as ds20R

/**
 * The toast shown after the user has signed in.
 */
class ToastDataProvider @Inject constructor() {
    fun getToastData(): ToastData = ToastData(
        text = Text.of(R.string.successful_sign_in_toast),
        iconResId = ds20R.drawable.ic_checkmark_16dp,
    )
}
