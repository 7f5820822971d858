/*
 * Identifies where a premium auth request started; being Parcelable, each case can be passed
 * between screens in a Bundle.
 */
package com.ralleria.android.neutron.modulesapi.account.premium

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface PremiumAuthTrigger : Parcelable {

    @Parcelize
    object Settings : PremiumAuthTrigger

    @Parcelize
    object MyList : PremiumAuthTrigger

    /**
     * The only case carrying data, so it is a data class rather than an object.
     */
    @Parcelize
    data class ContentWall(val contentMgid: String) : PremiumAuthTrigger

    @Parcelize
    object Onboarding : PremiumAuthTrigger

    @Parcelize
    object Auth : PremiumAuthTrigger
}
