/*
 * Turns the view model's navigation events into screen changes, opening the video player with the
 * event's item.
 */
package com.sybenia.android.neutron.enhanced.live.internal.navigate

import androidx.fragment.app.Fragment
import com.sybenia.android.neutron.enhanced.live.internal.EnhancedLiveTvViewModel
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import javax.inject.Inject

class EnhancedLiveTvNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithFragment private val videoPlaybackNavigator: VideoPlaybackNavigator
) {

    /**
     * The fragment serves as the lifecycle owner of the observation, so events are handled only
     * while its lifecycle allows it.
     */
    fun observeViewModel(viewModel: EnhancedLiveTvViewModel) {
        viewModel.navigationEvent.observe(fragment) {
            when (it) {
                is EnhanceLiveNavDirection.PlayerScreen -> videoPlaybackNavigator.showItem(it.item)
            }
        }
    }
}
