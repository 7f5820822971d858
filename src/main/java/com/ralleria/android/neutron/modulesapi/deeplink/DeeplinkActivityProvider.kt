/*
 * Exposes the Activity class that deeplinks are routed to.
 */
package com.ralleria.android.neutron.modulesapi.deeplink

import android.app.Activity

interface DeeplinkActivityProvider {
    val deeplinkActivity: Class<out Activity>
}
