package com.ralleria.android.neutron.core.splash.init

import com.ralleria.android.neutron.commons.viewmodel.error.AbstractErrorStyleFactory

/**
 * Builds the error dialog of the splash screen from an initialization error.
 */
interface ErrorConfigFactory : AbstractErrorStyleFactory
