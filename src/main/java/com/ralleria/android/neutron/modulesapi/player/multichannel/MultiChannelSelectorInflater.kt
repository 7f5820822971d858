/*
 * A LazyInflation specialized to the channel selector's MultiChannelSelectorViewModel.
 */
package com.ralleria.android.neutron.modulesapi.player.multichannel

import com.ralleria.android.neutron.modulesapi.player.inflate.LazyInflation

interface MultiChannelSelectorInflater : LazyInflation<MultiChannelSelectorViewModel>
