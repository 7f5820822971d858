/*
 * Starts the parental PIN screens and controls the max-attempts dialog. The three screen methods
 * follow one pattern. Each builds a ParentalPinActivity intent from the component's activity, with
 * an argument that picks the mode: PIN flow, roadblock or manage devices. Each then adds
 * FLAG_ACTIVITY_NEW_TASK and hands the intent to AndroidUiComponent to launch. The max-attempts
 * dialog is shown and dismissed through the injected FragmentManager, and a shared tag links the
 * two calls.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.navigation

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.parentalpin.internal.navigation.ManageDevicesArgument
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinFlowArgument
import com.ralleria.android.neutron.parentalpin.internal.navigation.RoadblockArgument
import com.ralleria.android.neutron.parentalpin.ui.internal.ParentalPinActivity
import com.ralleria.android.neutron.parentalpin.ui.internal.maxattempts.MaxPinAttemptsDialogFragment
import com.quadafen.playplex.domain.model.ContentRating

class ParentalPinNavigator(
    private val fragmentManager: FragmentManager,
    private val androidUiComponent: AndroidUiComponent
) {
    fun showParentalPinScreen(flowType: ParentalPinFlowType) {
        // The run block returns the configured intent, and also launches it, so building and
        // launching stay in one expression.
        androidUiComponent.activity.run {
            ParentalPinActivity.createIntent(this, ParentalPinFlowArgument(flowType)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }.also { intent ->
            androidUiComponent.launchActivity(intent)
        }
    }

    /**
     * contentRating may be null and goes into RoadblockArgument unchanged.
     */
    fun showRoadblockScreen(isPinDisabledOnCurrentDevice: Boolean, contentRating: ContentRating?) {
        androidUiComponent.activity.run {
            ParentalPinActivity.createIntent(this, RoadblockArgument(isPinDisabledOnCurrentDevice, contentRating)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }.also { intent ->
            androidUiComponent.launchActivity(intent)
        }
    }

    fun showManageDevicesDialog() {
        androidUiComponent.activity.run {
            // ManageDevicesArgument is passed as an object rather than constructed, so it carries
            // no per-call data.
            ParentalPinActivity.createIntent(this, ManageDevicesArgument).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }.also { intent ->
            androidUiComponent.launchActivity(intent)
        }
    }

    fun showMaxAttemptsDialog() {
        // Each call adds a new dialog instance; nothing here checks for one already shown under
        // the tag.
        MaxPinAttemptsDialogFragment().show(
            fragmentManager,
            MAX_PIN_ATTEMPTS_DIALOG_TAG
        )
    }

    /**
     * Looks up the dialog by the tag that showMaxAttemptsDialog uses. If nothing is found, or the
     * fragment is not a DialogFragment, the call does nothing.
     */
    fun dismissMaxAttemptsDialog() {
        fragmentManager.findFragmentByTag(MAX_PIN_ATTEMPTS_DIALOG_TAG)
            ?.let { it as? DialogFragment }
            ?.dismiss()
    }

    companion object {
        private const val MAX_PIN_ATTEMPTS_DIALOG_TAG = "maxPinAttemptsDialogTag"
    }
}
