/*
 * Builds domain and configuration models for tests, with a fixed default for every field, so a
 * test overrides only the values it checks. Each factory is one expression that passes its named
 * arguments into the model's constructor, sometimes under a different field name. Defaults for
 * nested values come from sibling factories: for example, provideSeriesItem defaults to one image
 * from provideImage and one video from provideVideo, which itself calls provideImage. The policy
 * factories chain together: providePoliciesForPolicyInfo reads the has* flags of a PolicyInfo and
 * maps each enabled type through providePolicyPair to fixed content. The object holds no state, so
 * calls can come in any order.
 */
package com.quadafen.playplex.domain.model.testutils

import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.EndpointUrls
import com.quadafen.playplex.domain.configuration.model.PolicyInfo
import com.quadafen.playplex.domain.configuration.model.TemplateZoneType
import com.quadafen.playplex.domain.configuration.model.screen.ScreensConfiguration
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.ClipType
import com.quadafen.playplex.domain.model.ContentRating
import com.quadafen.playplex.domain.model.CurrentEpg
import com.quadafen.playplex.domain.model.DisplayType
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.ItemDescription
import com.quadafen.playplex.domain.model.LegacyDeeplinkResolverItem
import com.quadafen.playplex.domain.model.Links
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ModuleParameters
import com.quadafen.playplex.domain.model.Parameters
import com.quadafen.playplex.domain.model.ParentEntity
import com.quadafen.playplex.domain.model.Playhead
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.PromoResourceLink
import com.quadafen.playplex.domain.model.RelatedEntity
import com.quadafen.playplex.domain.model.Ribbon
import com.quadafen.playplex.domain.model.RibbonType
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.Video
import com.quadafen.playplex.domain.model.universalitem.Image as DomainUniversalItemImage

/**
 * The object holds only factory functions. The lint suppression covers the long default parameter
 * lists, which let a test override any field by name.
 */
@Suppress("LongParameterList")
object TestDomainModelProvider {

    /**
     * castEnabled sets isCastEnabled, voiceControlEnabled sets trackVoiceControl and gdprEnabled
     * sets isGdprEnabled. Only propertyFeedUrl is passed to EndpointUrls; playerVideoMGID and
     * episodeMGID have no configuration field.
     */
    fun provideAppConfiguration(
        appName: String = "appName",
        templateZones: Map<TemplateZoneType, String> = emptyMap(),
        playerVideoMGID: String = "videoMGID",
        episodeMGID: String = "episodeMGID",
        propertyFeedUrl: String = "propertyfeedurl",
        screensConfiguration: ScreensConfiguration = ScreensConfiguration(),
        policyInfo: PolicyInfo = providePolicyInfo(),
        bridgeServiceUrl: String = "bridgeServiceUrl",
        voiceControlEnabled: Boolean = false,
        castEnabled: Boolean = true,
        gdprEnabled: Boolean = false,
        fetchPlayheads: Boolean = false
    ): AppConfiguration =
        AppConfiguration(
            screensConfiguration = screensConfiguration,
            templateZones = templateZones,
            endpointUrls = EndpointUrls(propertyFeedUrl = propertyFeedUrl),
            isCastEnabled = castEnabled,
            policyInfo = policyInfo,
            bridgeServiceUrl = bridgeServiceUrl,
            trackVoiceControl = voiceControlEnabled,
            fetchPlayheads = fetchPlayheads,
            isGdprEnabled = gdprEnabled,
            appName = appName
        )

    /**
     * alias becomes the module's urlKey. The default parameters come from
     * provideLiveTvModuleParameters, so a module built with no arguments carries a 1:1 aspect
     * ratio and region "US", and both template and display type are UNDEFINED.
     */
    fun provideModule(
        alias: String = "alias",
        dataSource: String = "data source",
        parameters: ModuleParameters = provideLiveTvModuleParameters(),
        templateType: TemplateType = TemplateType.UNDEFINED,
        displayType: DisplayType = DisplayType.UNDEFINED
    ) =
        Module(
            urlKey = alias,
            dataSource = dataSource,
            parameters = parameters,
            templateType = templateType,
            displayType = displayType
        )

    /**
     * skinVariables is always an empty list; only the aspect ratio and region can vary.
     */
    @Suppress("MaxLineLength")
    fun provideLiveTvModuleParameters(aspectRatio: AspectRatio = AspectRatio.ASPECT_RATIO_1X1, region: String = "US") =
        ModuleParameters(
            aspectRatio = aspectRatio,
            region = region,
            skinVariables = emptyList()
        )

    /**
     * Both links default to null and seasonNumber defaults to 0, so the defaults already describe
     * a season without longform or shortform links.
     */
    fun provideSeason(
        seasonNumber: Int = 0,
        mgid: String = "mgid",
        longformLink: String? = null,
        shortformLink: String? = null,
    ): Season =
        Season(
            seasonNumber = seasonNumber,
            mgid = mgid,
            longformLink = longformLink,
            shortformLink = shortformLink
        )

    /**
     * videoMGID fills both key and mgId. A null videoMGID becomes "" in both fields, so passing
     * null gives empty strings rather than nulls. parameters defaults to a bare
     * ModuleParameters(), not provideLiveTvModuleParameters(), so it differs from provideModule's
     * default.
     */
    fun provideLiveTvItem(
        id: String = "id",
        title: String = "title",
        streamTitle: String = "streamTitle",
        description: String = "description",
        streamDescription: String = "streamDescription",
        scheduleUrl: String = "scheduleUrl",
        images: List<Image> = listOf(provideImage()),
        videoMGID: String? = "videoMGID",
        ribbon: Ribbon = Ribbon(RibbonType.NONE),
        streamAuthRequired: Boolean = false,
        parameters: ModuleParameters = ModuleParameters()
    ) = LiveTVItem(
        id = id,
        title = title,
        streamTitle = streamTitle,
        description = description,
        streamDescription = streamDescription,
        scheduleUrl = scheduleUrl,
        images = images,
        ribbon = ribbon,
        parameters = parameters,
        streamAuthRequired = streamAuthRequired,
        key = videoMGID ?: "",
        mgId = videoMGID ?: ""
    )

    /**
     * id fills both id and mgid, so the two never differ in an episode built here. description
     * becomes shortDescription and fullDescription becomes description. The String entityType is
     * stored as entityRawName. seasonNumber defaults to 1, whereas provideClip defaults it to 0,
     * and both dates default to null.
     */
    fun provideEpisode(
        duration: Long = 0,
        episodeNumber: String = "",
        seasonNumber: Int = 1,
        id: String = "id",
        title: String = "title",
        subTitle: String = "subTitle",
        shortTitle: String = "",
        entityType: String = "entitytype",
        episodeAiringOrder: Int = 1,
        description: String = "description",
        fullDescription: String = "fullDescription",
        publishDate: DateModel? = null,
        airDate: DateModel? = null,
        images: List<Image> = arrayListOf(),
        authRequired: Boolean = false,
        contentRating: ContentRating = ContentRating.NONE,
        parentEntity: ParentEntity = ParentEntity.NONE,
        upNext: List<Episode> = mutableListOf(),
        videoServiceUrl: String = "videoServiceUrl",
        videoOverlayRecUrl: String = "videoOverlayRecUrl",
        videoDescriptor: String = "episode",
    ) =
        Episode(
            id = id,
            mgid = id,
            duration = duration,
            episodeNumber = episodeNumber,
            seasonNumber = seasonNumber,
            title = title,
            subTitle = subTitle,
            shortTitle = shortTitle,
            entityRawName = entityType,
            episodeAiringOrder = episodeAiringOrder,
            shortDescription = description,
            description = fullDescription,
            originalPublishDate = publishDate,
            originalAirDate = airDate,
            images = images,
            isAuthRequired = authRequired,
            videoDescriptor = videoDescriptor,
            videoServiceUrl = videoServiceUrl,
            videoOverlayRecUrl = videoOverlayRecUrl,
            contentRating = contentRating,
            parentEntity = parentEntity,
            upNext = upNext
        )

    /**
     * Unlike provideEpisode, id and mgid are separate arguments, and key defaults to "" regardless
     * of either. description becomes shortDescription, and playhead and currentEpg default to
     * null, so a test for resume or live guide data must pass them.
     */
    fun provideClip(
        duration: Long = 0,
        episodeNumber: String = "",
        seasonNumber: Int = 0,
        id: String = "id",
        key: String = "",
        mgid: String = "mgid",
        type: ClipType = ClipType.CLIP,
        parentEntity: ParentEntity = ParentEntity.NONE,
        title: String = "title",
        subTitle: String = "subTitle",
        shortTitle: String = "",
        description: String = "description",
        hasPropertyItem: Boolean = false,
        relatedEntity: RelatedEntity = RelatedEntity.NONE,
        images: List<Image> = arrayListOf(),
        authRequired: Boolean = false,
        upNext: List<Clip> = mutableListOf(),
        videoServiceUrl: String = "videoServiceUrl",
        videoOverlayRecUrl: String = "videoOverlayRecUrl",
        videoDescriptor: String = "clip",
        contentRating: ContentRating = ContentRating.NONE,
        playhead: Playhead? = null,
        currentEpg: CurrentEpg? = null,
    ) =
        Clip(
            id = id,
            mgId = mgid,
            key = key,
            title = title,
            subTitle = subTitle,
            shortTitle = shortTitle,
            shortDescription = description,
            images = images,
            type = type,
            duration = duration,
            seasonNumber = seasonNumber,
            episodeNumber = episodeNumber,
            playhead = playhead,
            videoServiceUrl = videoServiceUrl,
            videoOverlayRecUrl = videoOverlayRecUrl,
            videoDescriptor = videoDescriptor,
            hasPropertyItem = hasPropertyItem,
            relatedEntity = relatedEntity,
            isAuthRequired = authRequired,
            contentRating = contentRating,
            parentEntity = parentEntity,
            upNext = upNext,
            currentEpg = currentEpg,
        )

    /**
     * The parameter named ribbonType takes a whole Ribbon and fills the ribbon field. links is
     * nullable but defaults to provideLinks(), whose three strings are all empty, so a test
     * needing null links must pass null explicitly. itemDescription defaults to null.
     */
    fun provideSeriesItem(
        id: String = "id",
        title: String = "title",
        description: String = "description",
        entityType: EntityType = EntityType.SERIES,
        images: List<Image> = listOf(provideImage()),
        videos: List<Video> = listOf(provideVideo()),
        links: Links? = provideLinks(),
        ribbonType: Ribbon = Ribbon(RibbonType.NONE),
        sortOrder: SortOrder = SortOrder.DEFAULT,
        productionYear: String = "",
        videoOverlayRecUrl: String = "videoOverlayRecUrl",
        itemDescription: ItemDescription? = null,
    ) = SeriesItem(
        id = id,
        title = title,
        description = description,
        entityType = entityType,
        images = images,
        links = links,
        sortOrder = sortOrder,
        ribbon = ribbonType,
        videos = videos,
        productionYear = productionYear,
        videoOverlayRecUrl = videoOverlayRecUrl,
        itemDescription = itemDescription
    )

    /**
     * Same arguments as provideImage but builds the universal-item Image type. The two factories
     * are separate because the types differ.
     */
    fun provideUniversalItemImage(
        id: String = "imageId",
        url: String = "url",
        aspectRatio: AspectRatio = AspectRatio.ASPECT_RATIO_1X1,
        width: Int = 100,
        height: Int = 100,
    ) = DomainUniversalItemImage(
        id = id,
        url = url,
        aspectRatio = aspectRatio,
        width = width,
        height = height
    )

    /**
     * aspectRatio is a separate argument and is not derived from width and height. For example,
     * provideImage(width = 16, height = 9) still reports ASPECT_RATIO_1X1.
     */
    fun provideImage(
        id: String = "imageId",
        url: String = "url",
        aspectRatio: AspectRatio = AspectRatio.ASPECT_RATIO_1X1,
        width: Int = 100,
        height: Int = 100,
    ) = Image(
        id = id,
        url = url,
        aspectRatio = aspectRatio,
        width = width,
        height = height
    )

    /**
     * The id argument is stored as the video's mgid, and the default images list holds one
     * provideImage() result.
     */
    fun provideVideo(
        id: String = "videoId",
        images: List<Image> = listOf(provideImage())
    ) = Video(
        mgid = id,
        images = images
    )

    /**
     * All three link strings default to "". This is the links value provideSeriesItem uses when
     * none is given.
     */
    fun provideLinks(
        shortForm: String = "",
        longForm: String = "",
        collection: String = "",
    ) = Links(
        shortForm = shortForm,
        longForm = longForm,
        collection = collection,
    )

    /**
     * balaChangesUrl and balaFaqsUrl fill privacyPolicyChangesUrl and privacyPolicyFaqsUrl. Their
     * defaults carry the target field names, which is the text a test will see.
     */
    fun providePolicyInfo(
        privacyPolicyUrl: String = "privacyPolicyUrl",
        closedCaptionSupportUrl: String = "closedCaptionSupportUrl",
        termsOfServiceUrl: String = "termsOfServiceUrl",
        copyrightNoticeUrl: String = "copyrightNoticeUrl",
        balaChangesUrl: String = "privacyPolicyChangesUrl",
        balaFaqsUrl: String = "privacyPolicyFaqsUrl",
        adChoicesDisclosureUrl: String = "adChoicesDisclosureUrl",
        tvRatingsUrl: String = "tvRatingsUrl",
        refundFaqUrl: String = "refundFaqUrl",
    ) = PolicyInfo(
        privacyPolicyChangesUrl = balaChangesUrl,
        privacyPolicyFaqsUrl = balaFaqsUrl,
        privacyPolicyUrl = privacyPolicyUrl,
        closedCaptionSupportUrl = closedCaptionSupportUrl,
        copyrightNoticeUrl = copyrightNoticeUrl,
        termsOfServiceUrl = termsOfServiceUrl,
        adChoicesDisclosureUrl = adChoicesDisclosureUrl,
        tvRatingsUrl = tvRatingsUrl,
        refundFaqUrl = refundFaqUrl,
    )

    fun providePoliciesForPolicyInfo(policyInfo: PolicyInfo = providePolicyInfo()) =
        listOf(
            policyInfo.let { if (it.hasTermsOfService) PolicyType.TERMS_CONDITIONS else null },
            policyInfo.let { if (it.hasPrivacyPolicy) PolicyType.PRIVACY_POLICY else null },
            policyInfo.let { if (it.hasLegalUpdates) PolicyType.PRIVACY_POLICY_CHANGES else null },
            policyInfo.let { if (it.hasArbitrationFaq) PolicyType.PRIVACY_POLICY_FAQ else null },
            policyInfo.let { if (it.hasCopyright) PolicyType.COPYRIGHT_NOTICE else null },
            policyInfo.let { if (it.hasClosedCaptions) PolicyType.CLOSED_CAPTIONS else null },
            policyInfo.let { if (it.hasAdChoices) PolicyType.AD_CHOICES_DISCLOSURE else null },
            policyInfo.let { if (it.hasTvRatings) PolicyType.TV_RATINGS else null },
            policyInfo.let { if (it.hasRefundFaq) PolicyType.REFUND_FAQ else null },
        ).filterNotNull()
            .map { providePolicyPair(it) }

    /**
     * The when is the expression body and has no else branch, so it must cover every PolicyType
     * constant. Adding a constant to the enum stops this from compiling until a branch is added
     * here. Each branch pairs the input type with fixed content and title strings.
     */
    fun providePolicyPair(policyType: PolicyType): Pair<PolicyType, Policy> =
        when (policyType) {
            PolicyType.TERMS_CONDITIONS -> policyType to Policy(
                content = "terms_content",
                title = "terms_title"
            )

            PolicyType.PRIVACY_POLICY -> policyType to Policy(
                content = "privacy_content",
                title = "privacy_title"
            )

            // Content is left empty while the title is set.
            PolicyType.PRIVACY_POLICY_CHANGES -> policyType to Policy(
                content = "",
                title = "changes_title"
            )

            PolicyType.PRIVACY_POLICY_FAQ -> policyType to Policy(
                content = "faq_content",
                title = "faq_title"
            )

            PolicyType.COPYRIGHT_NOTICE -> policyType to Policy(
                content = "copyright_content",
                title = "copyright_title"
            )

            PolicyType.CLOSED_CAPTIONS -> policyType to Policy(
                content = "captions_content",
                title = "captions_title"
            )

            PolicyType.AD_CHOICES_DISCLOSURE -> policyType to Policy(
                content = "ad_choices_content",
                title = "ad_choices_title"
            )

            PolicyType.TV_RATINGS -> policyType to Policy(
                content = "ratings_content",
                title = "ratings_title"
            )

            PolicyType.REFUND_FAQ -> policyType to Policy(
                content = "refund_content",
                title = "refund_title"
            )

            // UNKNOWN pairs with the shared Policy.NONE instead of a newly built Policy.
            PolicyType.UNKNOWN -> policyType to Policy.NONE

            // This branch and the CALIFORNIA_NOTICE and COOKIE_PRIVACY_POLICY branches below are
            // reached only by calling providePolicyPair directly, because
            // providePoliciesForPolicyInfo never emits these types.
            PolicyType.THIRD_PARTY_SOFTWARE -> policyType to Policy(
                content = "third_party_software_content",
                title = "third_party_software_title"
            )

            // Content and title are the same string for this type.
            PolicyType.CALIFORNIA_NOTICE -> policyType to Policy(
                content = "california_notice",
                title = "california_notice"
            )

            PolicyType.COOKIE_PRIVACY_POLICY -> policyType to Policy(
                content = "cookie_privacy_content",
                title = "cookie_privacy_title"
            )
        }

    /**
     * Every String defaults to "", lists default to empty, parameters to Parameters.NONE and
     * entityType to PROMO. As in provideEpisode, description becomes shortDescription and
     * fullDescription becomes description.
     */
    fun providePromo(
        id: String = "",
        mgid: String = "",
        shortId: String = "",
        urlKey: String = "",
        title: String = "",
        headerText: String = "",
        entityType: EntityType = EntityType.PROMO,
        images: List<Image> = emptyList(),
        description: String = "",
        fullDescription: String = "",
        subType: String = "",
        promoResourceLinks: List<PromoResourceLink> = emptyList(),
        url: String = "",
        isAuthRestricted: Boolean = false,
        displayType: String = "",
        parameters: Parameters = Parameters.NONE
    ) = Promo(
        id = id,
        mgid = mgid,
        shortId = shortId,
        urlKey = urlKey,
        title = title,
        headerText = headerText,
        displayType = displayType,
        entityType = entityType,
        images = images,
        shortDescription = description,
        description = fullDescription,
        subType = subType,
        promoResourceLinks = promoResourceLinks,
        url = url,
        isAuthRestricted = isAuthRestricted,
        parameters = parameters
    )

    /**
     * Defaults are an empty mgid, EPISODE type and resume time 0. autoPlay defaults to true, so a
     * test for a deeplink that should not autoplay must pass false.
     */
    fun provideDeeplinkResolverItem(
        mgid: String = "",
        entityType: EntityType = EntityType.EPISODE,
        resumeTime: Long = 0,
        autoPlay: Boolean = true,
    ) = LegacyDeeplinkResolverItem(
        mgid = mgid,
        entityType = entityType,
        resumeTime = resumeTime,
        autoPlay = autoPlay
    )
}
