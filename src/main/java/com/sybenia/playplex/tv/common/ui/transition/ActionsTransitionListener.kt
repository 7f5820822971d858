/*
 * Turns a transition listener into two replaceable callbacks: startAction runs when a transition
 * starts and endAction when it ends. Both default to doing nothing, and pause, resume and cancel
 * are ignored.
 */
package com.sybenia.playplex.tv.common.ui.transition

import android.transition.Transition

class ActionsTransitionListener : Transition.TransitionListener {

    var startAction: (Transition) -> Unit = {}
    var endAction: (Transition) -> Unit = {}

    override fun onTransitionStart(transition: Transition) {
        startAction(transition)
    }

    override fun onTransitionResume(transition: Transition) {
        // No implementation needed
    }

    override fun onTransitionPause(transition: Transition) {
        // No implementation needed
    }

    override fun onTransitionCancel(transition: Transition) {
        // No implementation needed
    }

    override fun onTransitionEnd(transition: Transition) {
        endAction(transition)
    }
}
