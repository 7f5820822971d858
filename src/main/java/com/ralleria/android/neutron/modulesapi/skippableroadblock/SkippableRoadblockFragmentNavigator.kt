/*
 * Declares navigation that shows a fragment for an optional deeplink, placed through the given
 * fragment manager into a container view.
 */
package com.ralleria.android.neutron.modulesapi.skippableroadblock

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

interface SkippableRoadblockFragmentNavigator {

    fun show(
        deeplinkData: DeeplinkData?,
        fragmentManager: FragmentManager,
        @IdRes containerViewId: Int = android.R.id.content
    )
}
