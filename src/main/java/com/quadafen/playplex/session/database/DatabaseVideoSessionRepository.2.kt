package com.quadafen.playplex.session.database

fun Collection<SessionModel>.getMostRecentSession(includeWatched: Boolean): SessionModel? {
    var result: SessionModel? = null
    for (item in this) {
        val date = item.date
        if (!includeWatched && item.isWatched) continue
        // Strict > keeps the earlier of equal dates; empty or fully skipped input returns null.
        if (result == null || date > result.date) result = item
    }
    return result
}
