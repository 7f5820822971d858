/*
 * Mutable margin set whose fields animation listeners overwrite frame by frame.
 */
package com.sybenia.android.neutron.player.commons.ui.adapters

internal class Margins(
    var marginStart: Int = 0,
    var marginTop: Int = 0,
    var marginEnd: Int = 0,
    var marginBottom: Int = 0
)
