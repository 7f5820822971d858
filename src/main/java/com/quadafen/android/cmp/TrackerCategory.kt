/*
 * The categories that trackers are grouped under for consent decisions.
 */
package com.quadafen.android.cmp

enum class TrackerCategory {
    None,
    Necessary,
    AnalyticAndPerformance,
    Functional,
    Marketing,
    SocialMedia
}
