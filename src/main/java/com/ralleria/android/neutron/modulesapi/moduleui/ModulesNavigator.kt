package com.ralleria.android.neutron.modulesapi.moduleui

/**
 * Navigation out of the content modules; a screen overrides what it supports.
 */
interface ModulesNavigator
