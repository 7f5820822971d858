/*
 * Receives Firebase pushes through Braze's messaging service and hands each message to Braze only
 * while push notifications are reported enabled; otherwise it is dropped. New tokens are ignored
 * here.
 */
package com.ralleria.android.neutron.braze.internal

import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PushNotificationsEnabledProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BrazeFirebaseMessagingService::class)
class BrazeMessagingService : Hilt_BrazeMessagingService() {

    @Inject
    lateinit var pushNotificationsEnabledProvider: PushNotificationsEnabledProvider

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Checked per message, so a change to the setting applies to the next push.
        if (pushNotificationsEnabledProvider.arePushNotificationsEnabled()) {
            handleBrazeRemoteMessage(this, remoteMessage)
        }
    }

    override fun onNewToken(newToken: String) {
        // Intentionally empty so the token is not registered automatically here.
    }
}
