/*
 * Reports a picture-in-picture change as an Eden event. Its payload holds the view, the stream
 * data, the ad fields and the new mode, and it can only be built from the public constructor.
 */
package com.ralleria.android.neutron.eden.events

/**
 * The player went into picture-in-picture or came back from it; the ad fields are set while an
 * ad plays.
 */
data class PlayerPictureInPictureToggledEvent private constructor(
    private val data: PictureInPictureToggledData
) : EdenEvent(EventType.PLAYER_PICTURE_IN_PICTURE_TOGGLED) {

    /**
     * cs, ph and id are packed into StreamData, while the four nullable ad arguments are stored
     * under adPlayhead, adRef, creativeRef and destinationUrl.
     */
    constructor(
        view: String,
        cs: String,
        ph: Int,
        id: String,
        adPh: Long?,
        adRef: String?,
        adCreativeRef: String?,
        adDestUrl: String?,
        pipMode: Boolean
    ) : this(
        PictureInPictureToggledData(
            view = view,
            streamData = StreamData(cs, ph, id),
            adPlayhead = adPh,
            adRef = adRef,
            creativeRef = adCreativeRef,
            destinationUrl = adDestUrl,
            pictureInPicture = pipMode
        )
    )
}

/**
 * This payload class is private to the file, so no other code can build or read it directly.
 */
private data class PictureInPictureToggledData(
    private val view: String,
    private val streamData: StreamData,
    private val adPlayhead: Long?,
    private val adRef: String?,
    private val creativeRef: String?,
    private val destinationUrl: String?,
    private val pictureInPicture: Boolean
)
