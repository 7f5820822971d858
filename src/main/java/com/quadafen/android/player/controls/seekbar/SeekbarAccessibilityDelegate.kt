/*
 * Sends each of the seek bar's accessibility hooks to SeekbarAccessibilityImpl, together with one
 * shared callback. The impl can run the platform's default handling through that callback. The
 * shouldTriggerTalkback flag is kept in the impl, not in this delegate.
 */
package com.quadafen.android.player.controls.seekbar

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

/**
 * The seek bar's accessibility delegate: each hook goes through [SeekbarAccessibilityImpl], which
 * decides whether the platform's default handling runs.
 */
internal class SeekbarAccessibilityDelegate(
    private val accessibility: SeekbarAccessibilityImpl
) : View.AccessibilityDelegate() {

    /**
     * On Fire TV, lets the next node info update reach TalkBack.
     */
    var shouldTriggerTalkback: Boolean
        get() = accessibility.shouldTriggerTalkback
        set(value) {
            accessibility.shouldTriggerTalkback = value
        }

    /**
     * The super@ calls reach View.AccessibilityDelegate's own handling, not this class's
     * overrides. Calling the overrides here would send the impl back into itself.
     */
    private val callback = object : SeekbarAccessibilityImpl.Callback {
        override fun onEvent(view: View?, eventType: Int) {
            // A null view sends no event.
            view?.let { super@SeekbarAccessibilityDelegate.sendAccessibilityEvent(it, eventType) }
        }

        override fun onAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super@SeekbarAccessibilityDelegate.onInitializeAccessibilityEvent(host, event)
        }

        // A null host skips the default action and reports the action as not handled.
        override fun onAction(host: View?, action: Int, args: Bundle?): Boolean =
            host != null && super@SeekbarAccessibilityDelegate.performAccessibilityAction(host, action, args)

        override fun onAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super@SeekbarAccessibilityDelegate.onInitializeAccessibilityNodeInfo(host, info)
        }
    }

    /**
     * Each override passes the same callback, so the impl can fall back to default handling for
     * any hook.
     */
    override fun sendAccessibilityEvent(host: View, eventType: Int) =
        accessibility.sendAccessibilityEvent(host, eventType, callback)

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean =
        accessibility.performAccessibilityAction(host, action, args, callback)

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) =
        accessibility.initializeAccessibilityEvent(host, event, callback)

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) =
        accessibility.initializeAccessibilityNodeInfo(host, info, callback)
}
