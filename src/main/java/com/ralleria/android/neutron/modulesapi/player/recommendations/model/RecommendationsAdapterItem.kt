/*
 * Marker type that lets recommendation rows be handled by a bindable adapter.
 */
package com.ralleria.android.neutron.modulesapi.player.recommendations.model

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

interface RecommendationsAdapterItem : BindableAdapterItem
