package com.sybenia.playplex.tv.modulesapi.alertfragment

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

/**
 * Base dialog fragment for alerts that exposes menu clicks and lifecycle events.
 */
abstract class AlertFragment : DialogFragment() {

    /**
     * Observers receive the chosen action, such as a SignOutAlertAction value.
     */
    abstract val menuClick: LiveData<MenuAction>
    abstract val viewPaused: LiveData<Unit>
    abstract val viewResumed: LiveData<Unit>
    abstract val onBackPressed: LiveData<Unit>

    /**
     * Called with no argument, the listener passed is null.
     */
    abstract fun setOnDismissListener(onAlertDismiss: (() -> Unit)? = null)
}
