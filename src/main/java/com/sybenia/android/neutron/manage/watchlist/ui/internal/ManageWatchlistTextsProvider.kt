/*
 * Supplies the empty-watchlist subtitle, built once when the object is first accessed. Its "brand"
 * part is filled from the brand-name resource and its "buttonName" part with "+".
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal

import com.sybenia.android.neutron.manage.watchlist.ui.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

internal object ManageWatchlistTextsProvider {
    @JvmStatic
    val emptySubtitle: IText = Text.of(
        Text.of(R.string.manage_watchlist_empty_subtitle),
        mapOf(
            "Brand".lowercase() to Text.of(R.string.manage_watchlist_brand_name),
            "buttonName" to Text.of("+")
        )
    )
}
