package com.quadafen.android.player.controls.seekbar

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Class responsible for unique Seekbar Feature Commands implementation.
 */
internal class SeekbarAccessibilityImpl constructor(
    private val isFireTV: Boolean
) {

    /**
     * Receives whatever this class lets through; each method mirrors one View accessibility hook.
     */
    interface Callback {
        fun onEvent(view: View?, eventType: Int)
        fun onAccessibilityEvent(host: View, event: AccessibilityEvent)
        fun onAction(host: View?, action: Int, args: Bundle?): Boolean
        fun onAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo)
    }

    /**
     * Read only on Fire TV; cleared after one node info update.
     */
    var shouldTriggerTalkback = false

    /**
     * Forwards the event to the callback unless it is a view selected event.
     *
     * @param host      [View] host.
     * @param eventType [Int] event type.
     * @param callback  [Callback] accessibility callback.
     */
    fun sendAccessibilityEvent(host: View?, eventType: Int, callback: Callback) {
        // Drops the host's own selected events; performAccessibilityAction sends its selected
        // event straight to the callback, bypassing this filter.
        if (eventType != AccessibilityEvent.TYPE_VIEW_SELECTED) {
            callback.onEvent(host, eventType)
        }
    }

    /**
     * Sends a view selected event for scroll forward / backward actions,
     * then lets the callback perform the action.
     *
     * @param host     [View] host.
     * @param action   [Int] action type.
     * @param args     [Bundle] arguments of accessibility action.
     * @param callback [Callback] accessibility callback.
     *
     * @return [true] if action was performed by callback.
     */
    fun performAccessibilityAction(
        host: View?,
        action: Int,
        args: Bundle?,
        callback: Callback
    ): Boolean {
        when (action) {
            // The selected event is sent before the scroll action runs.
            AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD,
            AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD ->
                callback.onEvent(host, AccessibilityEvent.TYPE_VIEW_SELECTED)
        }

        return callback.onAction(host, action, args)
    }

    /**
     * Forwards the event to the callback unless it reports a state description change.
     *
     * @param host  [View] host.
     * @param event [AccessibilityEvent] accessibility event.
     * @param callback  [Callback] accessibility callback.
     */
    fun initializeAccessibilityEvent(host: View, event: AccessibilityEvent, callback: Callback) {
        // Exact comparison: an event combining the state description flag with another change type
        // still passes.
        if (event.contentChangeTypes != AccessibilityEvent.CONTENT_CHANGE_TYPE_STATE_DESCRIPTION) {
            callback.onAccessibilityEvent(host, event)
        }
    }

    /**
     * Updates accessibility node info; on FireTV [isFireTV] only once per talkback trigger.
     *
     * @param host  [View] host.
     * @param info  [AccessibilityNodeInfo] accessibility node info.
     * @param callback  [Callback] accessibility callback.
     */
    fun initializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo,
        callback: Callback
    ) {
        // On Fire TV, node info is filled by the callback only once per trigger; otherwise it is
        // left as the framework passed it.
        if (isFireTV) {
            if (shouldTriggerTalkback) {
                shouldTriggerTalkback = false
                callback.onAccessibilityNodeInfo(host, info)
            }
        } else {
            callback.onAccessibilityNodeInfo(host, info)
        }
    }
}
