package com.ralleria.android.neutron.core.settings

import android.content.res.Resources
import com.quadafen.playplex.settings.dev.ProductionDevSettings

/**
 * The fixed settings of a release build: live feed, production auth, no debug switches.
 */
class NeutronProductionDevSettings(resources: Resources) : ProductionDevSettings(resources)
