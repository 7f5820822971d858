package com.ralleria.android.neutron.grownups.dagger.internal.navigation

import com.ralleria.android.neutron.modulesapi.common.ActivityExtrasProvider
import javax.inject.Inject

/**
 * This app starts its activities with no extras of its own.
 */
internal class ActivityExtrasProviderImpl @Inject constructor() : ActivityExtrasProvider
