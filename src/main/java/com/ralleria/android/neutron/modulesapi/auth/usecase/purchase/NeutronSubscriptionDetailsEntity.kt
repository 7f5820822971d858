/*
 * Combines a store-reported subscription with config-driven display data into one value that
 * Android can pass through a Parcel. from builds it by taking id, texts, price and periods from
 * the store entity and the button, offer texts and tier from the config product, while the caller
 * states where the title and description came from. writeToParcel and CREATOR.createFromParcel
 * must stay mirror images: the reader consumes values in exactly the order and shape the writer
 * emits, so any field change needs matching edits in both.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase.purchase

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.auth.inapppurchase.api.model.MonetaryAmount
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionDetailsEntity
import com.quadafen.playplex.domain.configuration.model.auth.ButtonStyle
import com.quadafen.playplex.domain.configuration.model.auth.InAppPurchaseProduct
import com.quadafen.playplex.domain.configuration.model.auth.SubscriptionTier
import org.threeten.bp.Period
import kotlinx.parcelize.parcelableCreator

data class NeutronSubscriptionDetailsEntity(
    val id: String,
    val title: String,
    val titleSource: SubscriptionDetailsInfoSource,
    val description: String,
    val descriptionSource: SubscriptionDetailsInfoSource,
    val price: MonetaryAmount,
    val subscriptionPeriod: Period?,
    val freeTrialPeriod: Period?,
    val introductoryOffer: IntroductoryOffer?,
    val buttonStyle: ButtonStyle?,
    val buttonSubscribeText: String?,
    val limitedOfferText: String?,
    val discountTextEligible: String?,
    val discountTextNotEligible: String?,
    val subscriptionTier: SubscriptionTier?,
) : Parcelable {

    companion object {
        /**
         * The store entity's introductory offer is copied into this package's IntroductoryOffer
         * type, and a missing offer stays null.
         */
        fun from(
            entity: SubscriptionDetailsEntity,
            inAppPurchaseProduct: InAppPurchaseProduct,
            descriptionSource : SubscriptionDetailsInfoSource,
            titleSource: SubscriptionDetailsInfoSource,
        ): NeutronSubscriptionDetailsEntity {
            return NeutronSubscriptionDetailsEntity(
                entity.id,
                entity.title,
                titleSource,
                entity.description,
                descriptionSource,
                entity.price,
                entity.subscriptionPeriod,
                entity.freeTrialPeriod,
                entity.introductoryOffer?.let { IntroductoryOffer(it.price, it.period, it.cycles) },
                inAppPurchaseProduct.buttonStyle,
                inAppPurchaseProduct.buttonText,
                inAppPurchaseProduct.limitedOfferText,
                inAppPurchaseProduct.discountTextEligible,
                inAppPurchaseProduct.discountTextNotEligible,
                inAppPurchaseProduct.subscriptionTier
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NeutronSubscriptionDetailsEntity> =
            object : Parcelable.Creator<NeutronSubscriptionDetailsEntity> {

                override fun createFromParcel(parcel: Parcel): NeutronSubscriptionDetailsEntity {
                    // Non-null strings are read with !!, and enum values go through valueOf, which
                    // throws IllegalArgumentException if a written name matches no constant. For
                    // example, a titleSource slot holding "CONFIG" yields
                    // SubscriptionDetailsInfoSource.CONFIG.
                    return NeutronSubscriptionDetailsEntity(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        SubscriptionDetailsInfoSource.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        SubscriptionDetailsInfoSource.valueOf(parcel.readString()!!),
                        parcel.readParcelable(NeutronSubscriptionDetailsEntity::class.java.classLoader)!!,
                        parcel.readSerializable() as Period?,
                        parcel.readSerializable() as Period?,
                        if (parcel.readInt() == 0) null
                        else parcelableCreator<IntroductoryOffer>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null
                        else ButtonStyle.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else
                            SubscriptionTier.valueOf(parcel.readString()!!),
                    )
                }

                override fun newArray(size: Int): Array<NeutronSubscriptionDetailsEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(title)
            writeString(titleSource.name)
            writeString(description)
            writeString(descriptionSource.name)
            // writeParcelable stores the class name before the body, which is why the reader
            // passes a class loader to restore price.
            writeParcelable(price, flags)
            writeSerializable(subscriptionPeriod)
            writeSerializable(freeTrialPeriod)
            // A presence flag of 1 or 0 comes before the offer. The body is written raw with no
            // class name, so after reading 1 the reader calls the IntroductoryOffer creator
            // directly.
            introductoryOffer?.let {
                writeInt(1)
                it.writeToParcel(out, flags)
            } ?: writeInt(0)
            // Enums are stored by name behind a presence flag, so renaming a constant stops
            // already-written parcels from being read.
            buttonStyle?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            // These nullable strings need no flag, because writeString accepts null and readString
            // returns it.
            writeString(buttonSubscribeText)
            writeString(limitedOfferText)
            writeString(discountTextEligible)
            writeString(discountTextNotEligible)
            subscriptionTier?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
        }
    }
}
