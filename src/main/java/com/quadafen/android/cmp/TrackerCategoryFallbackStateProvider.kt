/*
 * Answers whether a given tracker category counts as enabled.
 */
package com.quadafen.android.cmp

interface TrackerCategoryFallbackStateProvider {
    fun isCategoryEnabled(category: TrackerCategory): Boolean

}
