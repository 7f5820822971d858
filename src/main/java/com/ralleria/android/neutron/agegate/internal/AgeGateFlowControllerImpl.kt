/*
 * Turns the age gate dialog into a Completable. The factory lives in the activity component and
 * makes one controller per source. Each subscription to the flow shows a new dialog and waits on
 * the dialog event bus for the first pass or close result. Either result dismisses the dialog, and
 * only a pass runs the target before completing.
 */
package com.ralleria.android.neutron.agegate.internal

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateFragment
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateDialogResultEvent.AgeGateClosedResultEvent
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateDialogResultEvent.AgeGatePassedResultEvent
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateFlowController
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateFlowControllerFactory
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Shows the age gate dialog over the activity and runs the target once the age gate is passed;
 * closing the dialog ends the flow without the target. A failed age gate keeps the dialog open in
 * its lockout state until it is closed.
 */
internal class AgeGateFlowControllerImpl(
    private val activity: FragmentActivity,
    private val dialogEventBus: DialogEventBus,
    private val sourceComponent: SourceComponent
) : AgeGateFlowController {

    /**
     * defer builds a fresh chain for each subscriber, so nothing is shown until someone
     * subscribes. The Boolean returned by target is ignored.
     */
    override fun startCompletableFlow(target: () -> Boolean): Completable = Completable.defer {
        dialogEventBus.getEvents(SUBSCRIBER_ID, AgeGateFragment.RESULT_TAG)
            .doOnSubscribe {
                // The dialog's argument carries this controller's source, which is where the
                // fragment module gets its SourceComponent.
                AgeGateFragment.newInstance(sourceComponent).show(activity.supportFragmentManager, AgeGateFragment.DIALOG_TAG)
            }
            .filter { it == AgeGatePassedResultEvent || it == AgeGateClosedResultEvent }
            .firstElement()
            .doOnSuccess {
                (activity.supportFragmentManager.findFragmentByTag(AgeGateFragment.DIALOG_TAG) as? DialogFragment)
                    ?.dismissAllowingStateLoss()
            }
            .filter { it == AgeGatePassedResultEvent }
            .flatMapCompletable { Completable.fromAction { target() } }
    }

    private companion object {
        const val SUBSCRIBER_ID = "AgeGateFlowController"
    }
}

/**
 * The activity and the bus come from the activity component, so every controller from one factory
 * shares them and differs only in its source.
 */
internal class AgeGateFlowControllerFactoryImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val dialogEventBus: DialogEventBus
) : AgeGateFlowControllerFactory {

    override fun create(sourceComponent: SourceComponent): AgeGateFlowController =
        AgeGateFlowControllerImpl(activity, dialogEventBus, sourceComponent)
}
