package com.ralleria.android.neutron.modulesapi.common

/**
 * A piece of view model behaviour that a view model takes on by delegation.
 */
interface ViewModelDelegate
