package com.zalravio.android.neutron.ds20.ui.compose.components.common

import androidx.compose.ui.Modifier

/*
 * Default no-op implementation of [PlatformScope].
 * */
internal class PlatformScopeImpl : PlatformScope {

    /**
     * Returning the receiver keeps the modifier chain intact, so callers can always apply this
     * without checking the platform.
     */
    override fun Modifier.platformRequestFocus(): Modifier {
        // No operation: the modifier is returned unchanged
        return this
    }
}
