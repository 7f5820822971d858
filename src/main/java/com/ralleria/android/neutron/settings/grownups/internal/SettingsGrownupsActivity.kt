/*
 * Hosts the grown-ups settings screen. `onCreate` sets the layout, adds the settings fragment only
 * on first creation and inflates the cast mini controller. Every `onStart` then tells the view
 * model that the age-gate target was shown. Hilt injects the `@Inject` fields during
 * `super.onCreate`, so they can be used only after that call.
 */
package com.ralleria.android.neutron.settings.grownups.internal

import androidx.appcompat.app.AppCompatActivity

import android.os.Bundle

import androidx.activity.viewModels

import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig
import com.ralleria.android.neutron.settings.grownups.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class SettingsGrownupsActivity : Hilt_SettingsGrownupsActivity(), FlavorUiConfigurable {
    /**
     * The view model is created lazily, is scoped to this activity and survives configuration
     * changes.
     */
    private val viewModel: SettingsGrownupsViewModel by viewModels()

    @Inject
    lateinit var neutronCastMiniCastControllerInflater: NeutronCastMiniControllerInflator
    @Inject lateinit var settingsConfig: SettingsConfig
    @Inject lateinit var dialogEventEmitter: DialogEventBusEmitter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_grownups)

        // After recreation the fragment manager restores the existing fragment, so adding a new
        // one here would stack a duplicate.
        if (savedInstanceState == null) {
            showSettingsGrownupsFragment()
        }

        // This runs on every creation, including recreation, because the inflated view is not
        // restored like fragments are.
        initMiniCastController()
    }

    override fun onStart() {
        super.onStart()
        // This fires every time the activity becomes visible again, not just once per creation.
        viewModel.notifyAgeGateTargetShown()
    }

    private fun showSettingsGrownupsFragment() {
        // The default argument puts the fragment on the settings menu page.
        replaceFragment(
            SettingsGrownupsFragment.newInstance(SettingsFragmentArgument()),
            containerViewId = R.id.settings_grownups_fragment_container
        )
    }

    private fun initMiniCastController() =
        neutronCastMiniCastControllerInflater.inflate(this)

}
