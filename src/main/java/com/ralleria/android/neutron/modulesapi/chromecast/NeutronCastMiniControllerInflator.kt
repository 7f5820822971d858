/*
 * Inflates the cast mini controller into the given FragmentActivity.
 */
package com.ralleria.android.neutron.modulesapi.chromecast

import androidx.fragment.app.FragmentActivity

interface NeutronCastMiniControllerInflator {
    fun inflate(activity: FragmentActivity)
}
