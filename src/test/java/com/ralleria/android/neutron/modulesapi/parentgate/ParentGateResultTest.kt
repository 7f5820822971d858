package com.ralleria.android.neutron.modulesapi.parentgate

import android.content.Intent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParentGateResultTest {

    @Test
    fun onlyAResultCarryingTheAuthFlowCountsAsParentGateAuthResult() {
        assertTrue(Intent().putExtra(EXTRA_PARENT_GATE_AUTH_FLOW, "flow").isParentGateAuthResult())
        assertFalse(Intent().putExtra("other", "flow").isParentGateAuthResult())
        assertFalse((null as Intent?).isParentGateAuthResult())
    }
}
