package com.sybenia.android.neutron.player.commons.internal

import com.ralleria.android.neutron.modulesapi.player.delegate.TimeTrackerDelegate

/**
 * Watch time of the UVP player. The UVP player reports playback through the same delegate
 * callbacks, so the time is measured as for the legacy player.
 */
internal class TimeTrackerDelegateUVP : TimeTrackerDelegate by TimeTrackerDelegateLegacy()
