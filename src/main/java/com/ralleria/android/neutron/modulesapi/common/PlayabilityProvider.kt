/*
 * Declares four separate Boolean checks on a UniversalItem, covering playback blocking, auth,
 * sign-in and parental PIN needs.
 */
package com.ralleria.android.neutron.modulesapi.common

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface PlayabilityProvider {
    fun isBlockedFromPlayback(item: UniversalItem): Boolean
    fun needsAuthForPlayback(item: UniversalItem): Boolean
    fun needsSignInForPlayback(item: UniversalItem): Boolean
    fun needsParentalPin(item: UniversalItem): Boolean
}
