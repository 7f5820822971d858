/*
 * Applies a flavor-wide UI config to activities and their fragments as they move through their
 * lifecycle. An activity counts as configurable if it implements FlavorUiConfigurable itself or if
 * a third-party delegate in the config matches its class. Fragments count only if they implement
 * the interface. When an activity is created, the callback registers fragment callbacks, then sets
 * orientation, status bar color and title. On resume it reapplies the system status bar config.
 * Orientation handlers and color appliers come from provider lambdas, which the primary
 * constructor lets callers replace.
 */
package com.ralleria.android.neutron.core

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.sybenia.shared.android.util.activity.EmptyActivityLifecycleCallbacks
import com.ralleria.android.neutron.commons.utils.StatusBarColorApplier
import com.ralleria.android.neutron.core.ui.ScreenOrientationHandler
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.core.FlavorUiConfig
import kotlin.reflect.KClass

internal class FlavorUiConfigApplyingCallback(
    private val uiConfig: FlavorUiConfig,
    private val orientationHandlerProvider: (Activity) -> ScreenOrientationHandler,
    private val activityStatusBarColorApplierProvider: (Activity) -> StatusBarColorApplier.ActivityWindow,
    private val dialogStatusBarColorApplierProvider: (Dialog) -> StatusBarColorApplier.DialogWindow,
) : EmptyActivityLifecycleCallbacks() {

    /**
     * Read once at construction. Every status bar decision in this class uses this same instance.
     */
    private val systemStatusBarConfig = uiConfig.systemStatusBarConfig

    /**
     * Default wiring builds a new orientation handler or color applier for each activity, fragment
     * or dialog that needs one.
     */
    constructor(uiConfig: FlavorUiConfig) : this(
        uiConfig,
        { activity -> ScreenOrientationHandler(activity, uiConfig) },
        StatusBarColorApplier::ActivityWindow,
        StatusBarColorApplier::DialogWindow,
    )

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        with(activity) {
            // Runs before the configurable check, so fragments of any FragmentActivity are tracked
            // even when the activity itself is not configurable.
            handleFragments()

            // An activity that neither implements the interface nor matches a delegate gets no
            // orientation, color or title changes.
            val activityViewModel = asUiConfigurable() ?: return

            orientationHandlerProvider(this).applyOrientationTo(this)

            // A null id leaves the window colors untouched. It comes from a hidden status bar that
            // is respected, or from an unset color.
            activityViewModel.getStatusBarColorIdForVisibleStatusBar()
                ?.let {
                    activityStatusBarColorApplierProvider(this).setStatusBarBackgroundAndIconColor(it)
                }

            activityViewModel.pageTitle?.let { title = it }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val activityViewModel = activity.asUiConfigurable() ?: return
        // Activities that opt out keep whatever system status bar state they set themselves.
        if (activityViewModel.isRespectingStatusBarConfig) {
            systemStatusBarConfig.applyTo(activity)
        }
    }

    private fun Activity.handleFragments() {
        if (this !is FragmentActivity) return
        // The true flag also delivers callbacks for child fragments nested at any depth under this
        // manager.
        supportFragmentManager.registerFragmentLifecycleCallbacks(createFragmentLifecycleCallbacks(), true)
    }

    private fun createFragmentLifecycleCallbacks() = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(
            fragmentManager: FragmentManager,
            fragment: Fragment,
            context: Context,
        ) {
            super.onFragmentAttached(fragmentManager, fragment, context)

            // Only fragments that declare a title change the activity title, so untitled fragments
            // leave the current one in place.
            fragment.asUiConfigurable()
                ?.takeIf { it.pageTitle != null }
                ?.also { fragment.activity?.title = it.pageTitle }
        }

        override fun onFragmentDetached(fragmentManager: FragmentManager, fragment: Fragment) {
            super.onFragmentDetached(fragmentManager, fragment)

            // Resets to an empty string, not to any earlier title, and only for fragments that
            // declared a title.
            fragment.asUiConfigurable()
                ?.takeIf { it.pageTitle != null }
                ?.also { fragment.activity?.title = "" }
        }

        override fun onFragmentResumed(fragmentManager: FragmentManager, fragment: Fragment) {
            // Null for plain fragments and for dialog fragments without a dialog. Those color the
            // host activity's window instead.
            val dialog = (fragment as? DialogFragment)?.dialog

            fragment.asUiConfigurable()
                ?.getStatusBarColorIdForVisibleStatusBar()
                ?.also {
                    when {
                        dialog != null -> dialogStatusBarColorApplierProvider(dialog)
                            .setStatusBarBackgroundAndIconColor(it)
                        else -> activityStatusBarColorApplierProvider(fragment.requireActivity())
                            .setStatusBarBackgroundAndIconColor(it)
                    }
                }
        }
    }

    /**
     * A direct implementation wins. Otherwise the first delegate whose isForActivity accepts this
     * class is used, and a null delegate list yields null.
     */
    private fun Activity.asUiConfigurable() =
        this as? FlavorUiConfigurable ?: findThirdPartyConfigurable(this::class)

    /**
     * Fragments get no third-party delegate lookup.
     */
    private fun Fragment.asUiConfigurable() = this as? FlavorUiConfigurable

    private fun findThirdPartyConfigurable(activityClass: KClass<out Activity>): FlavorUiConfigurable? =
        uiConfig.thirdPartyActivityDelegates?.firstOrNull { it.isForActivity(activityClass) }

    /**
     * Example: if isRespectingStatusBarConfig is true and the bar is hidden, the result is null.
     * If it is false, statusBarColorId is returned even when the bar is hidden.
     */
    private fun FlavorUiConfigurable.getStatusBarColorIdForVisibleStatusBar(): Int? =
        when {
            isRespectingStatusBarConfig && systemStatusBarConfig.isHidden -> null
            else -> statusBarColorId
        }
}
