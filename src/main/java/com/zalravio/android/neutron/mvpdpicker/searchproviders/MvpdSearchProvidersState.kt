/*
 * Holds the provider-search screen's UI state; the defaults give an empty, not-loading, error-free
 * state.
 */
package com.zalravio.android.neutron.mvpdpicker.searchproviders

data class MvpdSearchProvidersState(
  val mvpdEntities: List<MvpdProviderEntity> = emptyList(),
  val isLoading: Boolean = false,
  val errorMessage: Boolean = false
)
