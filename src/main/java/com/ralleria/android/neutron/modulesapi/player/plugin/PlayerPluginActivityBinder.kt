/*
 * Plugin binding for an activity: bind receives the FragmentActivity and bindActivityPlugins does
 * the activity-level binding.
 */
package com.ralleria.android.neutron.modulesapi.player.plugin

import androidx.fragment.app.FragmentActivity

interface PlayerPluginActivityBinder {
    fun bind(activity: FragmentActivity)
    fun bindActivityPlugins()
}
