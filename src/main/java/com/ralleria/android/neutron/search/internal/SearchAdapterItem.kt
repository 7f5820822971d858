/*
 * Marker types sorting search list entries into results, errors and no-results entries.
 */
package com.ralleria.android.neutron.search.internal

interface SearchAdapterItem {
    interface Result : SearchAdapterItem

    interface Error : SearchAdapterItem

    interface NoResults : SearchAdapterItem
}
