package com.ralleria.android.neutron.modulesapi.abtesting

/**
 * The flavor's A/B testing settings; FlavorConfig is bound as this type.
 */
interface AbTestingConfig
