/*
 * Headless fragment that opens the store URL from its UpdateOverlayArgument and then removes
 * itself from the parent fragment manager, acting only as a one-shot launcher.
 */
package com.zalravio.android.neutron.app.update.internal

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sybenia.shared.android.ktx.openUrl
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class UpdateOverlayNavigationControllerFragment : Hilt_UpdateOverlayNavigationControllerFragment() {

    companion object : FragmentCreator<UpdateOverlayArgument>({ UpdateOverlayNavigationControllerFragment() })

    private fun provideUpdateConfig() = fromSavedStateBundle<UpdateOverlayArgument>().updateConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opening only on first creation keeps a restored instance from launching the store a
        // second time.
        if (savedInstanceState == null) {
            val config = provideUpdateConfig()
            requireActivity().openUrl(config.appUpdate.updateURL)
        }
        // Removal runs on every onCreate, so a recreated instance also detaches without opening
        // anything.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
