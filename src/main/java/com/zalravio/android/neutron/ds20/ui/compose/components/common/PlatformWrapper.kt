package com.zalravio.android.neutron.ds20.ui.compose.components.common

import androidx.compose.runtime.Composable

/*
* A composable that provides a [PlatformScope] for building platform-specific decorations.
* A [PlatformScopeImpl] is passed to the [content] lambda as its receiver.
*
* @param content Composable content with a [PlatformScope] receiver.
* */
@Composable
fun PlatformWrapper(content: @Composable PlatformScope.() -> Unit) {
    // A new scope is built on every recomposition. It holds no state, so nothing is lost between
    // recompositions.
    val scope = PlatformScopeImpl()
    with(scope) {
        content()
    }
}
