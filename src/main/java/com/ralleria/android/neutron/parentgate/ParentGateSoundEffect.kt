/*
 * Names the two sound cues the parent gate can play or stop.
 */
package com.ralleria.android.neutron.parentgate

enum class ParentGateSoundEffect {
    SIGN_IN,
    PARENT_CUE
}
