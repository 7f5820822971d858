/*
 * Declares an interface that adds nothing to the VMNPlayerDelegate contract it extends.
 */
package com.ralleria.android.neutron.modulesapi.player.error

import com.quadafen.android.player.api.VMNPlayerDelegate

interface ErrorStateTracker : VMNPlayerDelegate
