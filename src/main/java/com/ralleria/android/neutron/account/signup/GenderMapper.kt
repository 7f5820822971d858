/*
 * Turns a Gender choice into the fixed lowercase text value it stands for.
 */
package com.ralleria.android.neutron.account.signup

import com.ralleria.android.neutron.account.signup.factories.Gender

class GenderMapper {

    /**
     * The when has no else branch, so a new Gender value will not compile until it is given a
     * branch here.
     */
    fun map(gender: Gender): String =
        when (gender) {
            Gender.PreferNotToSay -> PREFER_NOT_TO_SAY
            Gender.Female -> FEMALE
            Gender.Male -> MALE
            Gender.NonBinary -> NON_BINARY
            Gender.Other -> OTHER
        }

    /**
     * Holds the exact strings returned for each gender.
     */
    private companion object {
        const val PREFER_NOT_TO_SAY = "prefer not to say"
        const val FEMALE = "female"
        const val MALE = "male"
        const val NON_BINARY = "non-binary"
        const val OTHER = "other"
    }
}
