package com.ralleria.android.neutron.account.internal

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the account screens; a finished sign-in or sign-up returns its result to the screen that
 * started the activity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AccountActivity : Hilt_AccountActivity() {

    @Inject
    lateinit var fragmentNavigator: AccountFragmentNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            fragmentNavigator.showEntry(argument.entryAccountFragment)
        }
    }

    companion object : ActivityCreator<AccountActivityArgument>(AccountActivity::class)
}
