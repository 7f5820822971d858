/*
 * Each call creates a fresh mutable Boolean state starting at true, never shared between calls.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object PasswordHiddenState : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(true)
}
