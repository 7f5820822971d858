/*
 * Converts each tracker category to a string id; None gives an empty id.
 */
package com.sybenia.android.cmp.onetrust

import com.quadafen.android.cmp.TrackerCategory

internal object OneTrustTrackerCategoryMapper {
    /**
     * The when has no else, so adding a category breaks compilation until it is mapped here.
     */
    fun getCategoryId(category: TrackerCategory): String = when (category) {
        TrackerCategory.None -> ""
        TrackerCategory.Necessary -> "1"
        TrackerCategory.AnalyticAndPerformance -> "2"
        TrackerCategory.Functional -> "3"
        TrackerCategory.Marketing -> "4"
        TrackerCategory.SocialMedia -> "5"
    }
}
