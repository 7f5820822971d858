/*
 * Hosts the upsell screen in an activity. On a fresh start it asks the injected navigator for a
 * fragment built from the UpsellArguments read by fromSavedStateBundle, and puts it in place with
 * replaceFragment. The companion object gives separate landscape and portrait activity classes to
 * OrientationActivityCreator.
 */
package com.sybenia.android.neutron.upsell.ui.internal

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import com.sybenia.android.neutron.upsell.ui.R
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.utils.OrientationActivityCreator
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.upsell.UpsellArguments
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
open class UpsellActivity : Hilt_UpsellActivity(), FlavorUiConfigurable {

    @WithActivity
    @Inject
    lateinit var upsellNavigator: UpsellNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and replacing it would throw away that fragment's state.
        if (savedInstanceState == null) {
            replaceFragment(upsellNavigator.fragment(fromSavedStateBundle<UpsellArguments>()))
        }

        // Set on every creation, including recreation, from the accessibility label string.
        title = getString(R.string.upsell_screen_accessibility_label)
    }

    companion object : OrientationActivityCreator<Unit>(
        landscapeActivityClass = LandscapeUpsellActivity::class,
        portraitActivityClass = UpsellActivity::class
    )
}
