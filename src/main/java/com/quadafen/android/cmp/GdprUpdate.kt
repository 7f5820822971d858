/*
 * Kinds of events emitted on the gdprUpdates stream of ConsentManagement.
 */
package com.quadafen.android.cmp

@Suppress("unused")
enum class GdprUpdate {
    UPDATE, NOTICE_SKIPPED
}
