/*
 * Turns navigation events from a FossNavViewModel into fragment transactions or back presses on
 * the fragment it was built with. observe reads viewLifecycleOwner, so it needs the fragment's
 * view to exist, and the observer stops when that view is destroyed.
 */
package com.ralleria.android.neutron.foss.ui.internal

import androidx.fragment.app.Fragment
import com.sybenia.shared.android.ktx.clearFragmentBackStack
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.foss.internal.FossNavDirection
import com.ralleria.android.neutron.foss.internal.viewmodel.FossNavViewModel
import javax.inject.Inject

class FossNavigationController @Inject constructor(
    private val fragment: Fragment
) {
    internal fun observe(viewModel: FossNavViewModel) = with(fragment) {
        viewModel.navEvent.observe(viewLifecycleOwner) { fossNavDirection ->
            when (fossNavDirection) {
                is FossNavDirection.LicenseDetailsScreen -> with(parentFragmentManager) {
                    // The back stack is cleared first, and only then is the details fragment for
                    // the chosen license put in place.
                    clearFragmentBackStack()
                    replaceFragment(LicenseFragment.newInstance(fossNavDirection.licenseInfo), true)
                }
                // Going through the activity's dispatcher lets any registered back callbacks run
                // before the default back handling.
                FossNavDirection.PreviousScreen -> requireActivity().onBackPressedDispatcher.onBackPressed()
                else -> Unit
            }
        }
    }
}
