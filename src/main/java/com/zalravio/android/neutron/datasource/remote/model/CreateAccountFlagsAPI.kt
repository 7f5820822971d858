/*
 * Holds the genderAndDOBFieldsEnabled flag, which is false unless set.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class CreateAccountFlagsAPI(
    val genderAndDOBFieldsEnabled: Boolean = false
)
