/*
 * Starts a to-watch parental PIN check for an item and lets only one such check run at a time.
 * When the latest auth check was authorized the flow is a verification, otherwise a roadblock;
 * both carry the item's single content rating, or EMPTY. The returned Maybe is subscribed on
 * computation and observed on main. It emits only roadblock or verification events.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.navigation

import com.sybenia.shared.rx.subscription.observeOnMain
import com.sybenia.shared.rx.subscription.subscribeOnComputation
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowControllerWrapper
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.quadafen.playplex.domain.model.universalitem.ContentRating
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.singleContentRating
import io.reactivex.Maybe
import java.util.concurrent.atomic.AtomicBoolean

class ParentalPinFlowControllerWrapperImpl(
    private val pinFlowController: ParentalPinFlowController,
    private val authCheckInfoRepository: AuthCheckInfoRepository
) : ParentalPinFlowControllerWrapper {

    private var parentalPinFlowInProgress = AtomicBoolean(false)

    override fun startParentalPinFlow(item: UniversalItem): Maybe<ParentalPinDialogEvent> {
        // compareAndSet claims the in-progress flag atomically, so a second call made while a
        // check is running gets an empty Maybe and starts nothing.
        val toWatch = parentalPinFlowInProgress.compareAndSet(false, true)
        if (!toWatch) {
            return Maybe.empty<ParentalPinDialogEvent>()
        }

        val type = if (authCheckInfoRepository.isLatestAuthCheckInfoAuthorized()) {
            ParentalPinFlowType.Verification.ToWatch(item.singleContentRating() ?: ContentRating.EMPTY)
        } else {
            ParentalPinFlowType.Roadblock(item.singleContentRating() ?: ContentRating.EMPTY)
        }

        val isRoadblockOrVerification: (ParentalPinFlowType) -> Boolean = {
            it is ParentalPinFlowType.Roadblock || it is ParentalPinFlowType.Verification
        }

        // Events of any other flow type make the Maybe complete empty. doFinally clears the flag
        // once the Maybe succeeds, completes, errors or is disposed.
        return pinFlowController.startParentalPinFlow(type)
            .filter { event ->
                isRoadblockOrVerification(event.flowType)
            }.subscribeOnComputation()
            .observeOnMain()
            .doFinally { parentalPinFlowInProgress.set(false) }
    }
}
