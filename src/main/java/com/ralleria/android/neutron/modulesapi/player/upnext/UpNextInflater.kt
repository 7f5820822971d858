/*
 * A LazyInflation specialized to the up next overlay's UpNextViewModel, from the upnext package.
 */
package com.ralleria.android.neutron.modulesapi.player.upnext

import com.ralleria.android.neutron.modulesapi.player.inflate.LazyInflation
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel

interface UpNextInflater : LazyInflation<UpNextViewModel>
