package com.ralleria.android.neutron.modulesapi.chromecast

import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel

/**
 * The cast session's events as the screens that show cast errors see them.
 */
interface CastEventsViewModel : ExternalViewModel
