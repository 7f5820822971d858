/*
 * Shows the roadblock by replacing whatever occupies containerViewId with a new
 * SkippableRoadblockFragment that carries the deeplink, which may be null.
 */
package com.sybenia.android.neutron.skippableroadblock.internal

import androidx.fragment.app.FragmentManager
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.skippableroadblock.SkippableRoadblockFragmentNavigator
import javax.inject.Inject

class SkippableRoadblockFragmentNavigatorImpl @Inject constructor() : SkippableRoadblockFragmentNavigator {

    override fun show(deeplinkData: DeeplinkData?, fragmentManager: FragmentManager, containerViewId: Int) {
        // commit() runs the transaction later, not at once, and nothing is added to the back
        // stack.
        fragmentManager.beginTransaction()
            .replace(containerViewId, SkippableRoadblockFragment.newInstance(SkippableRoadblockArgument(deeplinkData)))
            .commit()
    }
}
