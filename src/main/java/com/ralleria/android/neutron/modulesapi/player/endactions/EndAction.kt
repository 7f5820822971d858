/*
 * Lists the end-of-video actions, each with an integer priority.
 */
package com.ralleria.android.neutron.modulesapi.player.endactions

enum class EndAction(val priority: Int) {
    UP_NEXT(4),
    UPSELL(3),
    SINGLE_RECOMMENDATION(2),
    MULTI_RECOMMENDATIONS(1),
    HIDE(0)
}
