/*
 * Exposes the non-null Module that a component holds.
 */
package com.ralleria.android.neutron.modulesapi.common

import com.quadafen.playplex.domain.model.Module

interface ModuleHolder {
    val module: Module
}
