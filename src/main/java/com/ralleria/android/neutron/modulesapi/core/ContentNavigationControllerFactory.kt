/*
 * Contract for building a ContentNavigationController bound to a host screen, a
 * VideoPlaybackNavigator and an optional initial deep link. Implementers write only the
 * FragmentActivity overload. The Fragment overload is a default method that resolves the
 * fragment's activity and passes every argument on to it.
 */
package com.ralleria.android.neutron.modulesapi.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

interface ContentNavigationControllerFactory {
    fun create(
        activity: FragmentActivity,
        videoPlaybackNavigator: VideoPlaybackNavigator,
        initialDeeplinkData: DeeplinkData? = null
    ): ContentNavigationController

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so call this
     * only while the fragment has an activity.
     */
    fun create(
        fragment: Fragment,
        videoPlaybackNavigator: VideoPlaybackNavigator,
        initialDeeplinkData: DeeplinkData? = null
    ): ContentNavigationController = create(fragment.requireActivity(), videoPlaybackNavigator, initialDeeplinkData)
}
