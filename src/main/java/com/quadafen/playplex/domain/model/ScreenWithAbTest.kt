/*
 * Pairs a Screen with its AbTest, which may be null.
 */
package com.quadafen.playplex.domain.model

data class ScreenWithAbTest(
    val screen: Screen,
    val abTest: AbTest?
)
