package com.ralleria.android.neutron.character.navigation.internal.reporting

import com.quadafen.playplex.domain.model.Module

/**
 * The module's uuid, the last part of its mgid; an mgid without parts is used whole.
 */
internal fun formatUuid(module: Module): String = module.mgid.substringAfterLast(':')
