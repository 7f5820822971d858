/*
 * Hosts the IP hub on mobile: a successful auth result from a launched component has its argument
 * extras passed to the injected playback navigator controller, and back presses go to the view
 * model instead of the default back handling.
 */
package com.sybenia.android.neutron.iphub.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.auth.ui.getAuthResultArgumentExtras
import com.ralleria.android.neutron.modulesapi.auth.usecase.isAuthResult
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(IpHubFragment::class)
class MobileIpHubFragment: Hilt_MobileIpHubFragment(), ComponentForResult {

    @WithFragment
    @Inject
    lateinit var authResultVideoPlaybackNavigatorController: AuthResultVideoPlaybackNavigatorController
    
    /**
     * Acts only when the returned intent is an auth result and the result code is RESULT_OK; a
     * cancelled result or missing extras leaves the controller untouched.
     */
    override val resultCallback = ActivityResultCallback<ActivityResult> {  result ->
        if(result.data.isAuthResult() && result?.resultCode == Activity.RESULT_OK) {
            result.data?.getAuthResultArgumentExtras()?.let { extras ->
                authResultVideoPlaybackNavigatorController.handle(extras)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as lifecycle owner keeps the callback active only while the fragment is
        // started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }
}
