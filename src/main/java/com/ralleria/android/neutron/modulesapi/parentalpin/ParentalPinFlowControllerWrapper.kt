/*
 * Starts a parental PIN flow for an item; the Maybe may complete without an event.
 */
package com.ralleria.android.neutron.modulesapi.parentalpin

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Maybe

interface ParentalPinFlowControllerWrapper {
    fun startParentalPinFlow(item: UniversalItem): Maybe<ParentalPinDialogEvent>
}
