package com.ralleria.android.neutron.modulesapi.common

/**
 * A view model that one module exposes to the screens of other modules.
 */
interface ExternalViewModel
