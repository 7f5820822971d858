/*
 * Returns a new list in which HIGH items come before NORMAL ones. The sort is stable, so equal
 * priorities keep their input order.
 */
@file:JvmName("PrioritizedKt")

package com.ralleria.android.neutron.modulesapi.core

fun <T : Prioritized> Collection<T>.sortByPriority(): List<T> = sortedWith(compareByDescending { it.priority.ordinal })
