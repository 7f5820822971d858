/*
 * Maps a service URL to the string used for the Topaz DP check.
 */
package com.ralleria.android.neutron.modulesapi.player.configuration

interface TopazDpCheckMapper {
    fun mappedTopazDpCheck(serviceUrl: String): String

    companion object {
        /**
         * Default mapper that hands back the given service URL unchanged.
         */
        val EMPTY = object : TopazDpCheckMapper {
            override fun mappedTopazDpCheck(serviceUrl: String) = serviceUrl
        }
    }
}
