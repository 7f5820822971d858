/*
 * Resolves a field's Resources by casting it to View, so implementers must be Views.
 */
@file:JvmName("PaladinErrorDisplayStrategyKt")

package com.ralleria.android.neutron.account.commons.uicomponent

import android.content.res.Resources
import android.view.View

internal fun PaladinFieldWithError.resources(): Resources = (this as View).resources
