/*
 * Pairs each watchlist layout strategy with the stateless factory that builds its card data.
 */
package com.sybenia.android.neutron.manage.watchlist.internal.strategy

enum class WatchListItemStrategy(val cardDataFactory: WatchListCardDataFactory) {
    WatchListItemStrategy2x3(WatchListCardDataFactory2x3),
    WatchListItemStrategy16x9(WatchListCardDataFactory16x9),
}
