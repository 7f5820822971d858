/*
 * Single entry point for handling a spotlight card's action.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.single

interface SpotlightSingleModuleViewModelDelegate {
    fun onCardAction(action: SpotlightSingleCardAction)
}
