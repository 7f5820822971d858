/*
 * Declares an extension hook for platform-specific focus handling on a Modifier chain.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.common

import androidx.compose.ui.Modifier

interface PlatformScope {
    fun Modifier.platformRequestFocus(): Modifier
}
