/*
 * Parcelable value that bundles an introductory offer's price, its period and its cycle count, so
 * it can pass through Android parcels.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase.purchase

import android.os.Parcelable
import com.ralleria.android.auth.inapppurchase.api.model.MonetaryAmount
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Period

@Parcelize
data class IntroductoryOffer(
    val price: MonetaryAmount,
    val period: Period,
    val cycles: Int
): Parcelable
