/*
 * A Parcelable argument naming the account screen shown first when the activity starts fresh.
 */
package com.ralleria.android.neutron.account.internal

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.account.EntryAccountFragment
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountActivityArgument(
    val entryAccountFragment: EntryAccountFragment,
) : Parcelable
