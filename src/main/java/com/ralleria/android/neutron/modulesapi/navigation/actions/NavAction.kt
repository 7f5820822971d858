package com.ralleria.android.neutron.modulesapi.navigation.actions

/**
 * A navigation step that a view model asks its screen to take.
 */
interface NavAction
