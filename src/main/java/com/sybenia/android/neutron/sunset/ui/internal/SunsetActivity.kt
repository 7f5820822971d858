/*
 * Full-screen host activity for SunsetFragment. Its companion creator knows both this class and
 * the landscape subclass, so each orientation has its own activity class.
 */
package com.sybenia.android.neutron.sunset.ui.internal

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sybenia.shared.android.ktx.adjustSystemUIVisibilityForFullScreen
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.utils.OrientationActivityCreator
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
internal open class SunsetActivity : Hilt_SunsetActivity(), FlavorUiConfigurable {

    /**
     * The creator receives the landscape class first and this class second.
     */
    companion object : OrientationActivityCreator<Unit>(
        LandscapeSunsetActivity::class,
        SunsetActivity::class
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * This runs only on a fresh start. After recreation the fragment manager restores the
         * existing fragment, and replacing it again would discard that restored state.
         */
        if (savedInstanceState == null) {
            replaceFragment(SunsetFragment())
        }
    }

    /**
     * Full-screen system UI flags are reapplied on every resume, because system bars can come back
     * while the activity is paused.
     */
    override fun onResume() {
        adjustSystemUIVisibilityForFullScreen()
        super.onResume()
    }
}
