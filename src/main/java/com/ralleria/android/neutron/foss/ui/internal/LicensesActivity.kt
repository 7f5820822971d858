/*
 * Hosts the licenses screens. On creation it places a LicensesMenuFragment, and the
 * ActivityCreator in the companion builds its launch intent, which takes no argument.
 */
package com.ralleria.android.neutron.foss.ui.internal

import android.os.Bundle
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.commons.utils.newInstance
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint(AppCompatActivity::class)
internal class LicensesActivity : Hilt_LicensesActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is not checked, so every creation, recreation included, puts a new
        // menu fragment in place.
        replaceFragment(LicensesMenuFragment.newInstance())
    }

    companion object : ActivityCreator<Unit>(
        LicensesActivity::class
    )
}
