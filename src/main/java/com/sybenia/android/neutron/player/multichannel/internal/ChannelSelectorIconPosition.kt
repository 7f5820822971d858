/*
 * Side of the channel selector icon, Start or End.
 */
package com.sybenia.android.neutron.player.multichannel.internal

enum class ChannelSelectorIconPosition {
    Start,
    End
}
