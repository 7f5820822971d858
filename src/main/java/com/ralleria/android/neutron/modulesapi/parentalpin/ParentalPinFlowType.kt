/*
 * Describes which parental PIN flow to start as a parcelable sealed hierarchy, so the choice can
 * be passed between Android components. PIN management and verification each group their own
 * subcases.
 */
package com.ralleria.android.neutron.modulesapi.parentalpin

import android.os.Parcelable
import com.quadafen.playplex.domain.model.universalitem.ContentRating
import kotlinx.parcelize.Parcelize

sealed class ParentalPinFlowType : Parcelable {

    /**
     * The rating may be null here, unlike in Verification.ToWatch, so code reading it through
     * ProvideContentRating must handle null.
     */
    @Parcelize
    data class Roadblock(override val contentRating: ContentRating?) :
        ParentalPinFlowType(), ProvideContentRating

    sealed class Manage : ParentalPinFlowType() {
        @Parcelize
        object Change : Manage()

        @Parcelize
        object Reset : Manage()
    }

    @Parcelize
    object Setup : ParentalPinFlowType()

    sealed class Verification : ParentalPinFlowType() {

        @Parcelize
        data class ToWatch(override val contentRating: ContentRating) : Verification(),
            ProvideContentRating

        @Parcelize
        object ToChange : Verification()
    }
}
