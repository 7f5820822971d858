/*
 * Hosts the parent gate screen and binds its layout to ParentGateViewModel. The view model's
 * completion and cancel events become results sent through ParentGateResultDeliverer, and its
 * sound events play or stop cues. Sounds are preloaded in onCreate and unloaded in onDestroy, so
 * playback belongs to that window. The ENHANCED_NAVIGATION flag picks the status bar colour, sets
 * the binding's navigation variable and decides whether the toolbar observes the lifecycle.
 */
package com.ralleria.android.neutron.parentgate.internal

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sybenia.shared.core.unsafeLazy
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.OrientationActivityCreator
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer
import com.ralleria.android.neutron.modulesapi.audio.ConfigDecorated
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateArgument
import com.ralleria.android.neutron.parentgate.ParentGateSoundEffect
import com.ralleria.android.neutron.parentgate.R
import com.ralleria.android.neutron.parentgate.databinding.ParentGateActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.sybenia.android.neutron.ds20.ui.R as uiR
import com.ralleria.android.neutron.commons.R as commonsR

@AndroidEntryPoint(AppCompatActivity::class)
open class ParentGateActivity : Hilt_ParentGateActivity(), FlavorUiConfigurable {

    companion object : OrientationActivityCreator<ParentGateArgument>(
        LandscapeParentGateActivity::class,
        ParentGateActivity::class
    )

    @Inject
    @ConfigDecorated
    lateinit var optionalSoundEffectAudioPlayer: AudioPlayer

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    lateinit var resultDeliverer: ParentGateResultDeliverer

    @Inject
    lateinit var soundEffectAudioPlayer: AudioPlayer

    private lateinit var binding: ParentGateActivityBinding

    /**
     * Read lazily on first use, which is only when the gate completes, so the argument is not read
     * in onCreate.
     */
    private val parentGateArgument: ParentGateArgument by unsafeLazy { getArgument() }

    private val viewModel by viewModels<ParentGateViewModel>()

    /**
     * The flag is checked on every read of this property. The same flag also drives the binding
     * variable and the toolbar observer in onCreate.
     */
    override val statusBarColorId: Int?
        get() = if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            uiR.color.nav_02_bg
        } else {
            commonsR.color.colorUI03
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ParentGateActivityBinding>(
            this,
            R.layout.parent_gate_activity
        ).apply {
            // The view model is registered as a lifecycle observer and set on the binding before
            // any of its events are observed below.
            lifecycle.addObserver(this@ParentGateActivity.viewModel)
            this.viewModel = this@ParentGateActivity.viewModel
            this.enhancedNavigationEnabled =
                featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)

            // The toolbar observes the lifecycle only when enhanced navigation is enabled.
            if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
                lifecycle.addObserver(paladinToolbar)
            }
        }

        // On completion, the authFlowData from the launch argument is handed back with the
        // successful result.
        viewModel.parentGateComplete.observe(this) {
            resultDeliverer.deliverSuccessfulParentGate(this, parentGateArgument.authFlowData)
        }

        viewModel.parentGateCanceled.observe(this) {
            resultDeliverer.deliverCanceledParentGate(this)
        }
        // Tied to this activity's lifecycle. Back presses are routed to the view model in place of
        // the default back handling.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }

        // Preloading here and unloading in onDestroy ties both sound IDs to this activity's
        // lifetime.
        soundEffectAudioPlayer.preload(soundIds = arrayOf(PARENT_CUE_SOUND, SIGN_IN_BUTTON_SOUND))

        listenForSound()
    }

    override fun onDestroy() {
        // Releases the sounds preloaded in onCreate and detaches the toolbar observer before
        // super.onDestroy runs.
        soundEffectAudioPlayer.unload(PARENT_CUE_SOUND, SIGN_IN_BUTTON_SOUND)
        lifecycle.removeObserver(binding.paladinToolbar)
        super.onDestroy()
    }

    private fun listenForSound() {
        with(viewModel) {
            // A null play event is ignored. SIGN_IN goes to the decorated player and PARENT_CUE to
            // the plain one.
            playSoundEffectEvent.observe(this@ParentGateActivity) { parentGateSoundEffect: ParentGateSoundEffect? ->
                parentGateSoundEffect?.let {
                    when (it) {
                        ParentGateSoundEffect.SIGN_IN -> {
                            optionalSoundEffectAudioPlayer.play(soundId = SIGN_IN_BUTTON_SOUND)
                        }

                        ParentGateSoundEffect.PARENT_CUE -> {
                            soundEffectAudioPlayer.play(soundId = PARENT_CUE_SOUND)
                        }
                    }
                }
            }
            // Only PARENT_CUE can be stopped, and a stop event for SIGN_IN does nothing.
            stopSoundEffectEvent.observe(this@ParentGateActivity) { parentGateSoundEffect: ParentGateSoundEffect ->
                when (parentGateSoundEffect) {
                    ParentGateSoundEffect.PARENT_CUE -> {
                        soundEffectAudioPlayer.stop(PARENT_CUE_SOUND)
                    }

                    else -> {}
                }
            }
        }
    }
}
