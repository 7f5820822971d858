/*
 * Installs itself as the root view's accessibility delegate and runs the callback exactly once,
 * the first time any descendant reports gaining accessibility focus, then detaches itself.
 */
package com.ralleria.android.neutron.commons.navigation

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

class AccessibilityFocusRunner(
    private val rootView: View,
    private val runnable: () -> Unit
) : View.AccessibilityDelegate() {

    private var hasAlreadyRun = false

    init {
        rootView.accessibilityDelegate = this
    }

    override fun onRequestSendAccessibilityEvent(
        host: ViewGroup,
        child: View,
        event: AccessibilityEvent
    ): Boolean {
        if (hasAlreadyRun.not() && event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            hasAlreadyRun = true
            // Detaching first stops later focus events from reaching this delegate at all.
            rootView.accessibilityDelegate = null
            runnable.invoke()
        }
        return super.onRequestSendAccessibilityEvent(host, child, event)
    }
}
