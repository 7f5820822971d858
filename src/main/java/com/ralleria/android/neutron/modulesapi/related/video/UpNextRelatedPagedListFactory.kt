package com.ralleria.android.neutron.modulesapi.related.video

/**
 * Creates the list of related items shown as up next in the player.
 */
interface UpNextRelatedPagedListFactory
