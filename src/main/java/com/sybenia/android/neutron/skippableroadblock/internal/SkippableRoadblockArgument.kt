package com.sybenia.android.neutron.skippableroadblock.internal

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder
import kotlinx.parcelize.Parcelize

/**
 * The deeplink the app was opened with; skipping the roadblock goes on to it.
 */
@Parcelize
data class SkippableRoadblockArgument(override val deeplinkData: DeeplinkData?) : Parcelable, DeeplinkDataHolder
