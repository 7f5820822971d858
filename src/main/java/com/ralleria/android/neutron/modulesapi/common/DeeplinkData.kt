/*
 * Wraps an incoming Intent with optional playback context and derives the deeplink details from
 * the Intent's data URI. The URI host, or sometimes the path, decides the kind of link ("auth",
 * "content", "screen" or "specialoffer"), and the last path segment then gives the id. Every
 * derived property is recomputed from intent on each read, so nothing is cached. Parcel support
 * writes and reads the fields in one fixed order.
 */
package com.ralleria.android.neutron.modulesapi.common

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

data class DeeplinkData(
        val intent: Intent,
        val deeplinkContentModel: UniversalItem? = null,
        val deeplinkContentParentSeries: UniversalItem? = null,
        val resumeTime: Long = 0,
        val autoPlay: Boolean = true,
        val seasonNumber: Int = 0
) : Parcelable {

    private val action: String?
        get() = intent.action

    /**
     * True only when a data URI is present and the action is ACTION_VIEW; the derived properties
     * below do not check this themselves.
     */
    fun isValidIntent(): Boolean {
        return data != null && action == Intent.ACTION_VIEW
    }

    val mvpdCodeForLogin: String?
        get() = data?.takeIf { isLoginWithMvpd }?.lastPathSegment

    val contentMgid: String?
        get() = data?.takeIf { isContent }?.lastPathSegment

    val screenMgid: String?
        get() = data?.takeIf { isScreen }?.lastPathSegment

    val data: Uri?
        get() = intent.data

    /**
     * Delegates to DeeplinkScreen, which needs the host "section"; this check is separate from
     * isScreen, which tests for the host "screen".
     */
    val screen: DeeplinkScreen?
        get() = DeeplinkScreen.fromUri(data)

    val specialOffer: Boolean
        get() = data?.host == "specialoffer"

    val googleClickId: String?
        get() = data?.let { getClickId(it) }


    private val isScreen: Boolean
        get() = data?.host == "screen"

    private val isLoginWithMvpd: Boolean
        get() = data?.host == "auth" || data?.path?.contains("/auth/") ?: false

    /**
     * The path test is a plain substring match, so a path such as "/contents" also counts.
     */
    private val isContent: Boolean
        get() = data?.host == "content" || data?.path?.contains("content") ?: false

    private fun getClickId(uri: Uri): String? {
        return uri.getQueryParameter("gclid");
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel exactly; autoPlay is written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(intent, flags)
        parcel.writeParcelable(deeplinkContentModel, flags)
        parcel.writeParcelable(deeplinkContentParentSeries, flags)
        parcel.writeLong(resumeTime)
        parcel.writeInt(if (autoPlay) 1 else 0)
        parcel.writeInt(seasonNumber)
    }

    companion object CREATOR : Parcelable.Creator<DeeplinkData> {
        /**
         * The intent is read first and asserted non-null with !!; the two optional items may come
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): DeeplinkData {
            return DeeplinkData(
                    intent = parcel.readParcelable(DeeplinkData::class.java.classLoader)!!,
                    deeplinkContentModel = parcel.readParcelable(DeeplinkData::class.java.classLoader),
                    deeplinkContentParentSeries = parcel.readParcelable(DeeplinkData::class.java.classLoader),
                    resumeTime = parcel.readLong(),
                    autoPlay = parcel.readInt() != 0,
                    seasonNumber = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DeeplinkData?> {
            return arrayOfNulls(size)
        }
    }
}
