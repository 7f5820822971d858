/*
 * Two independent flags for single and multiple recommendation modes; nothing here makes them
 * exclusive.
 */
package com.ralleria.android.neutron.modulesapi.player.recommendations

interface RecommendationsConfig {
    val isSingleMode: Boolean
    val isMultipleMode: Boolean
}
