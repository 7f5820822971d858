package com.sybenia.playplex.tv.modulesapi.account.signout

import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec

/**
 * Builds the alert spec that asks the user to confirm signing out.
 */
interface SignOutAlertSpecFactory {
    fun create(): TvAlertSpec
}
