/*
 * Lets end-of-video overlays report their visibility and answers whether every blocking overlay is
 * hidden.
 */
package com.ralleria.android.neutron.modulesapi.player.endaction

interface VideoEndActionOverlaysVisibility {

    val areAllBlockingOverlaysInvisible: Boolean

    fun notifyRecommendationVisible(visible: Boolean)

    fun notifyUpNextVisible(visible: Boolean)

    fun notifyUpSellEndCardVisible(visible: Boolean)
}
