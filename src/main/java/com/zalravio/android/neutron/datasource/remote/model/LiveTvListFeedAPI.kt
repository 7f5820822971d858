package com.zalravio.android.neutron.datasource.remote.model

import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalItemsDataAPI

/**
 * The live TV feed: the live stream item and the schedule (tvschedule) item of a channel.
 */
data class LiveTvListFeedAPI(val data: UniversalItemsDataAPI? = null)
