/*
 * Hilt entry point in the activity component that exposes the bound UiResources to code that holds
 * an Activity but cannot be injected, such as composables.
 */
package com.zalravio.android.neutron.ds20.ui.compose.theme.di

import android.app.Activity
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent

/**
 * Hands the app's Paladin resources to composables, which cannot be injected.
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface PaladinResourcesEntryPoint {

    /**
     * Hilt must find a UiResources binding in the activity component or a parent, or the build
     * fails.
     */
    fun providePaladinUiResources(): UiResources

    companion object {
        /**
         * Uses EntryPointAccessors.fromActivity, so the activity must be one that Hilt manages;
         * any other activity makes the call fail.
         */
        fun resolve(activity: Activity): PaladinResourcesEntryPoint =
            EntryPointAccessors.fromActivity(activity, PaladinResourcesEntryPoint::class.java)
    }
}
