/*
 * Exposes the current shared-element transition phase as a bindable property so layouts can react
 * when window transitions start or end. The calling screen installs exit and reenter transitions,
 * and the called screen installs enter and return ones. Each is inflated from the same transition
 * resource and, when requested, gets a listener that sets transitionState. Exit and return set it
 * at the start; enter and reenter set it at the end. Assigning a different value notifies data
 * binding observers through BR.transitionState.
 */
package com.sybenia.playplex.tv.common.ui.transition

import android.app.Activity
import android.transition.Transition
import android.transition.TransitionInflater
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ViewDataBinding
import com.sybenia.playplex.tv.common.ui.BR
import com.sybenia.playplex.tv.common.ui.R

class TransitionViewModel : BaseObservable() {

    @Bindable
    var transitionState: TransitionState = TransitionState.NONE
        set(value) {
            // Assigning the current value again sends no notification, so bound views are not
            // updated twice for one phase.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.transitionState)
            }
        }

    var binding: ViewDataBinding? = null

    fun setCallingActivityTransitions(
        activity: Activity,
        shouldAddExitAction: Boolean,
        shouldAddReenterAction: Boolean
    ) {
        setUpExitTransition(activity, shouldAddExitAction)
        setUpReenterTransition(activity, shouldAddReenterAction)
    }

    fun setCalledActivityTransitions(
        activity: Activity,
        shouldAddEnterAction: Boolean,
        shouldAddReturnAction: Boolean
    ) {
        setUpEnterTransition(activity, shouldAddEnterAction)
        setUpReturnTransition(activity, shouldAddReturnAction)
    }

    /**
     * Marks the screen as having no transition; no listener or window transition is involved.
     */
    fun setEmptyTransitions(){
        transitionState = TransitionState.EMPTY
    }

    private fun setUpExitTransition(activity: Activity, shouldAddAction: Boolean) {
        // Every setup inflates its own Transition instance, so a listener added for one window
        // slot never fires for another.
        val transition = TransitionInflater.from(activity).inflateTransition(R.transition.transition)
        if (shouldAddAction)
            // Exit is recorded when the transition starts, while reenter is recorded only once it
            // ends.
            transition.addStartActionToTransition {
                transitionState = TransitionState.EXIT
            }
        activity.window.sharedElementExitTransition = transition
    }

    private fun setUpReenterTransition(activity: Activity, shouldAddAction: Boolean) {
        val transition = TransitionInflater.from(activity).inflateTransition(R.transition.transition)
        if (shouldAddAction)
            transition.addEndActionToTransition {
                transitionState = TransitionState.REENTER
            }
        activity.window.sharedElementReenterTransition = transition
    }

    private fun setUpEnterTransition(activity: Activity, shouldAddAction: Boolean) {
        val transition = TransitionInflater.from(activity).inflateTransition(R.transition.transition)
        if (shouldAddAction)
            // Enter is recorded when the transition ends, while return is recorded as soon as it
            // starts.
            transition.addEndActionToTransition {
                transitionState = TransitionState.ENTER
            }
        activity.window.sharedElementEnterTransition = transition
    }

    private fun setUpReturnTransition(activity: Activity, shouldAddAction: Boolean) {
        val transition = TransitionInflater.from(activity).inflateTransition(R.transition.transition)
        if (shouldAddAction)
            transition.addStartActionToTransition {
                transitionState = TransitionState.RETURN
            }
        activity.window.sharedElementReturnTransition = transition
    }

    /**
     * Each call attaches a new listener; earlier listeners on the same transition stay attached.
     */
    private fun Transition.addEndActionToTransition(action: (Transition) -> Unit) {
        addListener(ActionsTransitionListener().apply {
            endAction = action
        })
    }

    private fun Transition.addStartActionToTransition(action: (Transition) -> Unit) {
        addListener(ActionsTransitionListener().apply {
            startAction = action
        })
    }
}
