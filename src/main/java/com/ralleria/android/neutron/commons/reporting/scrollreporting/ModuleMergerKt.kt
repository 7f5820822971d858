/*
 * Extension helpers that compare modules by data source and read the templeton flag from
 * parameters.
 */
@file:JvmName("ModuleMergerKt")

package com.ralleria.android.neutron.commons.reporting.scrollreporting

import com.quadafen.playplex.domain.model.BaseModule

fun BaseModule.isTheSameAs(otherModule: BaseModule) = dataSource == otherModule.dataSource

fun BaseModule.isTempletonModule() = parameters.isTempleton
