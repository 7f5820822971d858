/*
 * Parcelable argument carrying the id of the profile to delete, exposed through ProfileIdHolder.
 */
package com.sybenia.android.neutron.profiles.ui.internal.delete

import android.os.Parcelable

import com.sybenia.android.neutron.account.profiles.common.ProfileIdHolder

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteProfileArgument(override val profileId: String) : ProfileIdHolder, Parcelable
