/*
 * Pairs a typed error name with a typed number; data-class equality compares both parts.
 */
package com.quadafen.android.player.events.data.error

data class Code(val name: CodeName, val number: CodeNumber)
