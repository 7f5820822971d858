package com.zalravio.android.neutron.ds20.ui.compose.components.input

import androidx.compose.runtime.MutableState

/**
 * Value-change callback that writes each new string into the held state.
 */
private class UpdateInputState(private val input: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        input.value = value
    }
}
