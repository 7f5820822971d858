/*
 * Carries a network error model as an unchecked exception, usable as a cause.
 */
package com.ralleria.android.neutron.auth.usecase.commons

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

class AuthSuiteException(val error: NetworkErrorModel) : RuntimeException()
