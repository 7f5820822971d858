package com.ralleria.android.neutron.player.playhead.session

import javax.inject.Inject

/**
 * Builds the app's content session converter.
 */
class VMNContentSessionConverterProvider @Inject constructor() {
    fun get(): VMNContentSessionConverter = VMNContentSessionConverter()
}
