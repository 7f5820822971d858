package com.sybenia.android.neutron.home.grownups.commons.ui

/**
 * An adapter that repeats its items endlessly; it maps a position in the endless list back to the
 * position of the item shown there.
 */
interface InfiniteFeaturedAdapterItem {
    fun getRealPosition(adapterPosition: Int): Int
}
