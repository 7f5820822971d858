/*
 * Holds a mutable current-page marker chosen from a fixed Page set.
 */
package com.ralleria.android.neutron.modulesapi.chromecast

interface CastConstantProvider {
    var pageName: Page

    enum class Page {
        HOME,
        DETAILS,
        VIDEO_PLAYER,
        SETTINGS,
        EMPTY,
    }

    companion object {
        /**
         * Single shared fallback instance, starting at Page.EMPTY, so any pageName write is seen
         * by every holder.
         */
        val EMPTY: CastConstantProvider = object : CastConstantProvider {
            override var pageName: Page = Page.EMPTY
        }
    }
}
