/*
 * Carries the Instant at which the access method was created.
 */
package com.ralleria.android.neutron.modulesapi.common

import org.threeten.bp.Instant

data class AuthCheckData(val accessMethodCreationDate: Instant)
