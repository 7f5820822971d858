/*
 * Wraps the test group String, unchecked, as a type distinct from other Strings.
 */
package com.quadafen.android.player.events.data.session

@JvmInline
value class TestGroup(val value: String)
