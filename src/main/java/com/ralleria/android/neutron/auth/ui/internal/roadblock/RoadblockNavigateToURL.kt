package com.ralleria.android.neutron.auth.ui.internal.roadblock

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ralleria.android.neutron.auth.ui.R
import javax.inject.Inject

/**
 * Opens the upsell page that the roadblock promotes instead of the in-app flow.
 */
class RoadblockNavigateToURL @Inject constructor() {
    fun redirectToParamount(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.auth_roadblock_upsell_url)))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
