package com.ralleria.android.neutron.modulesapi.home

/**
 * Navigation from the home screen; bound per fragment.
 */
interface HomeNavigator
