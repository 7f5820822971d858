/*
 * Shows a rooted-device dialog over resumed FragmentActivities, using activity lifecycle and
 * memory callbacks registered in the application's onCreate. On resume it starts a check if one is
 * pending, or otherwise shows the dialog again when the last result was rooted. Pausing cancels
 * any check in progress. A trim at the UI-hidden level or above marks a new check for the next
 * resume. Two flags carry this state between the callbacks.
 */
package com.ralleria.android.neutron.rootdetector.internal

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import androidx.fragment.app.FragmentActivity
import com.sybenia.shared.android.util.EmptyComponentCallbacks2
import com.sybenia.shared.android.util.activity.EmptyActivityLifecycleCallbacks
import com.ralleria.android.neutron.modulesapi.rootdetector.RootChecker
import com.ralleria.android.neutron.rootdetector.internal.dialog.RootedDeviceDialogNavigator
import com.quadafen.util.OperationResult
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

internal class RootedDeviceOverlayPresenterImpl(
    private val application: Application,
    private val rootChecker: RootChecker,
    private val dialogNavigator: RootedDeviceDialogNavigator
) : EmptyActivityLifecycleCallbacks(),
    EmptyComponentCallbacks2,
    RootedDeviceOverlayPresenter {

    private var rootDetected = false
    /**
     * Starts true, so the first resumed FragmentActivity runs a check.
     */
    private var performRootCheck = true
    private val disposables = CompositeDisposable()

    override fun onActivityResumed(activity: Activity) {

        // Other activities are ignored completely: no check, no dialog, and both flags stay
        // unchanged.
        if (activity !is FragmentActivity) {
            return
        }

        when {
            // The pending check comes before the dialog, so a stale rooted result is not shown
            // while a new check is due.
            performRootCheck -> executeCheck(activity)
            rootDetected -> showDialog(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Clearing drops a result that has not yet arrived, so handleResult never runs and
        // performRootCheck stays true; the next resume starts the check again.
        disposables.clear()
    }

    override fun onTrimMemory(level: Int) {
        // Levels from TRIM_MEMORY_UI_HIDDEN upward mean the UI is no longer visible, so the device
        // is checked again on return.
        if (isAppBackgrounded(level)) {
            performRootCheck = true
        }
    }

    override fun initInApplicationOnCreate() {
        application.registerActivityLifecycleCallbacks(this)
        application.registerComponentCallbacks(this)
    }

    /**
     * No work is needed once initialization finishes.
     */
    override fun onInitializationComplete(initializationResult: OperationResult<*, *>): Completable = Completable.complete()

    private fun handleResult(activity: FragmentActivity, isRooted: Boolean) {

        rootDetected = isRooted

        if (rootDetected) {
            showDialog(activity)
        }
        // Cleared only after a result arrives, so later resumes show the dialog only if this
        // result was rooted.
        performRootCheck = false
    }

    private fun showDialog(activity: FragmentActivity) = dialogNavigator.showRootedDeviceDialog(activity)

    private fun executeCheck(activity: FragmentActivity) {
        // Cleared before the new check so an earlier rooted result does not outlast it.
        rootDetected = false
        disposables += rootChecker
            .isDeviceRooted()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { handleResult(activity, it) }
            )
    }

    private fun isAppBackgrounded(level: Int) = level >= TRIM_MEMORY_UI_HIDDEN
}
