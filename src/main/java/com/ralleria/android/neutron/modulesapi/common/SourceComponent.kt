/*
 * A sealed, Parcelable pair of singleton sources, Onboarding and Grownups, that can be passed in
 * Intents or Bundles.
 */
package com.ralleria.android.neutron.modulesapi.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SourceComponent : Parcelable {
    @Parcelize
    object Onboarding : SourceComponent

    @Parcelize
    object Grownups : SourceComponent
}
