/*
 * Exposes a RoadblockVisibilityPolicy through a read-only property that implementers supply.
 */
package com.ralleria.android.neutron.modulesapi.roadblock

import com.quadafen.playplex.domain.configuration.model.RoadblockVisibilityPolicy

interface RoadblockVisibilityPolicyProvider {
    val policy: RoadblockVisibilityPolicy
}
