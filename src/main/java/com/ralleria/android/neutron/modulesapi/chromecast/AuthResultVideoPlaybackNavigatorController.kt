package com.ralleria.android.neutron.modulesapi.chromecast

import android.os.Bundle
import com.ralleria.android.neutron.modulesapi.parentgate.AuthFlowData

interface AuthResultVideoPlaybackNavigatorController {
    /**
     * Plays what an auth result bundle asks for.
     */
    fun handle(data: Bundle)

    fun resumeAuthenticationFlowFromParentGate(authFlowData: AuthFlowData)
}
