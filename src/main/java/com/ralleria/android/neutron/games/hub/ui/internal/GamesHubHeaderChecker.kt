package com.ralleria.android.neutron.games.hub.ui.internal

import com.sybenia.shared.android.recyclerview.HeaderChecker

/**
 * The games hub has no header rows above its grid, so rows are counted from the first item.
 */
object GamesHubHeaderChecker : HeaderChecker {
    override fun isHeader(position: Int): Boolean = false
}
