/*
 * Callback that focuses whatever component carries its requester, such as the Input tagged in
 * StatelessTextInputContent.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.input

import androidx.compose.ui.focus.FocusRequester

private class RequestFocusAction(private val focusRequester: FocusRequester) : () -> Unit {
    override fun invoke() {
        focusRequester.requestFocus()
    }
}
