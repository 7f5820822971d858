/*
 * Carries the parent-gate auth settings in a parcelable: the flow type, an optional auth result
 * argument and a navigation id. The factory methods build the Account or Picker variant.
 * fromIntent reads the object back from an Intent extra.
 */
package com.ralleria.android.neutron.modulesapi.parentgate

import android.content.Intent
import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthResultArgument
import com.quadafen.compat.getParcelableExtraCompat
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthFlowData(
    val type: Type,
    val authResultArgument: AuthResultArgument?,
    val navId: String?,
) : Parcelable {

    companion object {
        fun fromIntent(intent: Intent?): AuthFlowData? {
            // Returns null at once for a null intent. Otherwise the result comes from the extra
            // stored under this key, so the sender must use the same key.
            return intent?.getParcelableExtraCompat("PARENTGATE_AUTH_FLOW_ARGUMENT", AuthFlowData::class.java)
        }

        fun forAccountFlow(
            authResultArgument: AuthResultArgument? = null,
            navId: String? = null,
        ): AuthFlowData {
            return AuthFlowData(
                type = Type.Account,
                authResultArgument = authResultArgument,
                navId = navId
            )
        }

        fun forPickerFlow(
            authResultArgument: AuthResultArgument? = null,
            navId: String? = null,
        ): AuthFlowData {
            return AuthFlowData(
                type = Type.Picker,
                authResultArgument = authResultArgument,
                navId = navId
            )
        }
    }

    enum class Type {
        Picker,
        Account
    }
}
