/*
 * Maps layout resource ids and root view tags to the binding classes for twelve layouts in this
 * package, and lists the other mappers it depends on. getLayoutId turns a view tag into an
 * R.layout id. getDataBinder takes that id with the view, narrows it to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the tag again and builds the matching binding.
 * convertBrIdToString turns BR ids back into property names through a separate table. All three
 * lookup tables are static, filled once when their classes initialise, and only read afterwards.
 */
package com.ralleria.android.neutron.grownups;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.grownups.databinding.CenterVideoControlsBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.ErrorDialogLayoutBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.FfRwButtonLayoutBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.LowerVideoControlsBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.LowerVideoControlsLiveBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.UpperVideoControlsBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.UpperVideoControlsLiveBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.VideoBackButtonBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.VideoErrorSlateBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.VideoInteractionControlsBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.VideoMediaControlsBindingImpl;
import com.ralleria.android.neutron.grownups.databinding.VideoMediaControlsLiveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Application-specific implementation of `DataBinderMapper`.
 */
@SuppressWarnings("unused")
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 to 12 with no gaps. 0 is never used because SparseIntArray.get returns
     * 0 for a missing key, so getDataBinder reads 0 as a layout this mapper does not know. Adding
     * a layout takes a new constant, a lookup entry, a switch case and a tag entry, all kept in
     * step.
     */
    private static final int LAYOUT_CENTERVIDEOCONTROLS = 1;

    private static final int LAYOUT_ERRORDIALOGLAYOUT = 2;

    private static final int LAYOUT_FFRWBUTTONLAYOUT = 3;

    private static final int LAYOUT_LOWERVIDEOCONTROLS = 4;

    private static final int LAYOUT_LOWERVIDEOCONTROLSLIVE = 5;

    private static final int LAYOUT_UPPERVIDEOCONTROLS = 6;

    private static final int LAYOUT_UPPERVIDEOCONTROLSLIVE = 7;

    private static final int LAYOUT_VIDEOBACKBUTTON = 8;

    private static final int LAYOUT_VIDEOERRORSLATE = 9;

    private static final int LAYOUT_VIDEOINTERACTIONCONTROLS = 10;

    private static final int LAYOUT_VIDEOMEDIACONTROLS = 11;

    /**
     * This is the highest local id, so it equals the number of entries in
     * INTERNAL_LAYOUT_ID_LOOKUP and in the tag table.
     */
    private static final int LAYOUT_VIDEOMEDIACONTROLSLIVE = 12;

    /**
     * Translates R.layout resource ids into the local constants above, giving the switch a dense
     * set of compile-time case labels. The capacity of 12 matches the entries put in the static
     * block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        // Each resource id must appear once here, since a duplicate key would overwrite the
        // earlier local id and leave one layout unreachable in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.center_video_controls, LAYOUT_CENTERVIDEOCONTROLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_dialog_layout, LAYOUT_ERRORDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ff_rw_button_layout, LAYOUT_FFRWBUTTONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lower_video_controls, LAYOUT_LOWERVIDEOCONTROLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lower_video_controls_live, LAYOUT_LOWERVIDEOCONTROLSLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upper_video_controls, LAYOUT_UPPERVIDEOCONTROLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upper_video_controls_live, LAYOUT_UPPERVIDEOCONTROLSLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_back_button, LAYOUT_VIDEOBACKBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_error_slate, LAYOUT_VIDEOERRORSLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_interaction_controls, LAYOUT_VIDEOINTERACTIONCONTROLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_media_controls, LAYOUT_VIDEOMEDIACONTROLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_media_controls_live, LAYOUT_VIDEOMEDIACONTROLSLIVE);
    }

    /**
     * Builds the binding for a single root view. Ids missing from the lookup give 0 and skip
     * straight to the null return. For a known layout, the view's tag must equal the exact
     * "layout/<name>_0" string for that layout, and any other tag throws instead of returning
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.video_back_button maps to 8, while a resource id not in the lookup
        // maps to the default 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so views of layouts outside this
            // mapper are never inspected.
            final Object tag = view.getTag();
            // A known layout whose root has no tag is treated as an error rather than a miss, so
            // it throws.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every local id in the lookup has a case here, and every case either returns or
            // throws, so a positive local id never reaches the null return below.
            switch(localizedLayoutId) {
                case  LAYOUT_CENTERVIDEOCONTROLS: {
                    // equals is called on the string literal, so a tag of any type is compared
                    // without a cast, and a non-String tag fails the match and reaches the throw.
                    if ("layout/center_video_controls_0".equals(tag)) {
                        return new CenterVideoControlsBindingImpl(component, view);
                    }
                    // This is reached when the layout id is known but the tag is any value other
                    // than the exact expected string. The message includes the received tag.
                    throw new IllegalArgumentException("The tag for center_video_controls is invalid. Received: " + tag);
                }
                case  LAYOUT_ERRORDIALOGLAYOUT: {
                    if ("layout/error_dialog_layout_0".equals(tag)) {
                        return new ErrorDialogLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for error_dialog_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FFRWBUTTONLAYOUT: {
                    if ("layout/ff_rw_button_layout_0".equals(tag)) {
                        return new FfRwButtonLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ff_rw_button_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LOWERVIDEOCONTROLS: {
                    if ("layout/lower_video_controls_0".equals(tag)) {
                        return new LowerVideoControlsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lower_video_controls is invalid. Received: " + tag);
                }
                case  LAYOUT_LOWERVIDEOCONTROLSLIVE: {
                    if ("layout/lower_video_controls_live_0".equals(tag)) {
                        return new LowerVideoControlsLiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lower_video_controls_live is invalid. Received: " + tag);
                }
                case  LAYOUT_UPPERVIDEOCONTROLS: {
                    if ("layout/upper_video_controls_0".equals(tag)) {
                        return new UpperVideoControlsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for upper_video_controls is invalid. Received: " + tag);
                }
                case  LAYOUT_UPPERVIDEOCONTROLSLIVE: {
                    if ("layout/upper_video_controls_live_0".equals(tag)) {
                        return new UpperVideoControlsLiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for upper_video_controls_live is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOBACKBUTTON: {
                    if ("layout/video_back_button_0".equals(tag)) {
                        return new VideoBackButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_back_button is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOERRORSLATE: {
                    if ("layout/video_error_slate_0".equals(tag)) {
                        return new VideoErrorSlateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_error_slate is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOINTERACTIONCONTROLS: {
                    if ("layout/video_interaction_controls_0".equals(tag)) {
                        return new VideoInteractionControlsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_interaction_controls is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOMEDIACONTROLS: {
                    if ("layout/video_media_controls_0".equals(tag)) {
                        return new VideoMediaControlsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_media_controls is invalid. Received: " + tag);
                }
                // Example: a view tagged "layout/video_media_controls_live_0" with id
                // R.layout.video_media_controls_live arrives here as local id 12 and gets its
                // binding.
                case  LAYOUT_VIDEOMEDIACONTROLSLIVE: {
                    if ("layout/video_media_controls_live_0".equals(tag)) {
                        return new VideoMediaControlsLiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_media_controls_live is invalid. Received: " + tag);
                }
            }
        }
        // Only layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP reach this line.
        return null;
    }

    /**
     * Handles bindings that span several root views. It returns null for a null or empty array and
     * for every layout id, known or not. The only other outcome is the exception thrown when a
     * known layout's first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below is always in range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read, and its value is checked just for null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverses the tag check in getDataBinder by turning a root view tag into its R.layout id,
     * with 0 for null or unknown tags. Example: "layout/error_dialog_layout_0" yields
     * R.layout.error_dialog_layout, which getDataBinder then narrows to local id 2 and binds with
     * ErrorDialogLayoutBindingImpl.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, the same value an unknown tag gives.
        if (tag == null) {
            return 0;
        }
        // The Integer is unboxed only after the null check, so a missing key yields 0 instead of a
        // NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the property name for a BR id. Ids outside 0 to 109 return null, because
     * SparseArray.get returns null for absent keys. Example: 106 gives "viewModel" and 0 gives
     * "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new mutable list on every call, holding one freshly constructed mapper per entry.
     * The first entry comes from the AndroidX data binding base adapters library and the rest come
     * from other packages of this program.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 68 equals the number of add calls below, so the list never grows while
        // it is being filled. Keep the two in step when entries change.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(68);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zalravio.android.neutron.app.update.DataBinderMapperImpl());
        result.add(new com.zalravio.android.neutron.mvpdpicker.ui.DataBinderMapperImpl());
        result.add(new com.zalravio.android.neutron.navigation.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.choose.subscription.ui.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.content.grid.hub.ui.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.deviceconcurrency.ui.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.enhanced.browse.ui.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.enhanced.details.ui.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.enhanced.live.ui.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.enhanced.search.ui.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.home.grownups.commons.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.iphub.ui.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.main.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.manage.watchlist.ui.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.player.commons.ui.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.player.epg.commons.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.player.multichannel.commons.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.profiles.ui.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.search.content.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.settings.profile.ui.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.skippableroadblock.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.sunset.ui.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.upsell.ui.DataBinderMapperImpl());
        result.add(new com.sybenia.neutron.android.player.upsell.DataBinderMapperImpl());
        result.add(new com.sybenia.neutron.upnext.commons.DataBinderMapperImpl());
        result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
        result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.account.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.account.commons.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.account.premium.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.account.signup.ui.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.agegate.ui.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.auth.ui.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.character.navigation.ui.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.core.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.core.ui.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.details.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.dialog.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.foss.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.foss.ui.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.game.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.games.hub.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.games.hub.ui.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.legal.settings.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.legal.ui.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.parentalpin.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.parentalpin.ui.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.parentgate.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.player.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.recommended.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.related.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.search.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.search.content.ui.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.search.ui.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.settings.grownups.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.settings.premium.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.settings.premium.ui.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.splash.ui.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.subscription.commons.DataBinderMapperImpl());
        result.add(new com.quadafen.android.neutron.player.commons.DataBinderMapperImpl());
        result.add(new com.quadafen.android.player.poster.impl.DataBinderMapperImpl());
        result.add(new com.quadafen.android.player.tracks.implementation.DataBinderMapperImpl());
        result.add(new com.quadafen.playplex.cast.DataBinderMapperImpl());
        // Nothing keeps a reference to the list, so the caller owns it and may change it freely.
        return result;
    }

    /**
     * Holder class for BR id names. Its table is built when the class initialises, which happens
     * the first time convertBrIdToString reads sKeys.
     */
    private static class InnerBrLookup {
        /**
         * A capacity of 110 covers ids 0 to 109 exactly, one slot per entry put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(110);

        static {
            // Id 0 is "_all", and the names after it follow in alphabetical order with consecutive
            // ids. Keys are inserted in ascending order, so each put lands at the end of the
            // SparseArray.
            sKeys.put(0, "_all");
            sKeys.put(1, "accessibilityContentDescription");
            sKeys.put(2, "accountDetailsErrorHandler");
            sKeys.put(3, "accountDetailsSectionViewModel");
            sKeys.put(4, "accountDetailsViewModel");
            sKeys.put(5, "accountViewModel");
            sKeys.put(6, "actionTitle");
            sKeys.put(7, "addItemViewModel");
            sKeys.put(8, "authFlowViewModel");
            sKeys.put(9, "authPickerTextsViewModel");
            sKeys.put(10, "authPickerViewModel");
            sKeys.put(11, "badgeViewModel");
            sKeys.put(12, "bindablePagesViewModel");
            sKeys.put(13, "bindingData");
            sKeys.put(14, "buttonLabel");
            sKeys.put(15, "channelItemViewModel");
            sKeys.put(16, "clickAction");
            sKeys.put(17, "collectionPageViewModel");
            sKeys.put(18, "color");
            sKeys.put(19, "config");
            sKeys.put(20, "contentDescription");
            sKeys.put(21, "contentGridHubItemViewModel");
            sKeys.put(22, "createProfileViewModel");
            sKeys.put(23, "currentProfileViewModel");
            sKeys.put(24, "deleteErrorDialogUiConfig");
            sKeys.put(25, "deleteProfileViewModel");
            sKeys.put(26, "detailsPageViewModel");
            sKeys.put(27, "detailsViewModel");
            sKeys.put(28, "deviceListItemViewModel");
            sKeys.put(29, "dialogUiConfig");
            sKeys.put(30, "documentsViewModel");
            sKeys.put(31, "drawables");
            sKeys.put(32, "editProfileViewModel");
            sKeys.put(33, "enhancedDetailsPageItemViewModel");
            sKeys.put(34, "enhancedNavigationEnabled");
            sKeys.put(35, "epgItemViewModel");
            sKeys.put(36, "epgViewModel");
            sKeys.put(37, "episodesPageViewModel");
            sKeys.put(38, "errorDialogUiConfig");
            sKeys.put(39, "errorDialogViewModel");
            sKeys.put(40, "errorDrawable");
            sKeys.put(41, "errorSlateViewModel");
            sKeys.put(42, "errorViewModel");
            sKeys.put(43, "extrasPageViewModel");
            sKeys.put(44, "fetchErrorDialogUiConfig");
            sKeys.put(45, "foreground");
            sKeys.put(46, "fullShowPageViewModel");
            sKeys.put(47, "headerData");
            sKeys.put(48, "heightProvider");
            sKeys.put(49, "image");
            sKeys.put(50, "imageUrl");
            sKeys.put(51, "inAppPurchaseViewModel");
            sKeys.put(52, "isKidsProfileEnabled");
            sKeys.put(53, "isTitleVisible");
            sKeys.put(54, "item");
            sKeys.put(55, "keyboardViewModel");
            sKeys.put(56, "layoutManager");
            sKeys.put(57, "legalViewModelAdapter");
            sKeys.put(58, "logoVisible");
            sKeys.put(59, "lowerVideoControlsViewModel");
            sKeys.put(60, "manageWatchlistItemViewModel");
            sKeys.put(61, "mobilePlayerViewModel");
            sKeys.put(62, "moreLikeThisPageViewModel");
            sKeys.put(63, "multiChannelSelectorViewModel");
            sKeys.put(64, "mvpdBrandingViewModel");
            sKeys.put(65, "mvpdLoginViewModel");
            sKeys.put(66, "onActionClicked");
            sKeys.put(67, "onBackPressed");
            sKeys.put(68, "onClick");
            sKeys.put(69, "onViewModel");
            sKeys.put(70, "pageTitle");
            sKeys.put(71, "pagesViewModel");
            sKeys.put(72, "policyTitlesViewModel");
            sKeys.put(73, "posterViewModel");
            sKeys.put(74, "privacyViewModel");
            sKeys.put(75, "profileItemViewModel");
            sKeys.put(76, "profilesViewModel");
            sKeys.put(77, "providerSectionViewModel");
            sKeys.put(78, "quickAccessStrategy");
            sKeys.put(79, "recommendationsViewModel");
            sKeys.put(80, "recommendedItemViewModel");
            sKeys.put(81, "searchModuleTitle");
            sKeys.put(82, "seasonSelectorViewModel");
            sKeys.put(83, "separatorVisible");
            sKeys.put(84, "snapGravity");
            sKeys.put(85, "soundSectionViewModel");
            sKeys.put(86, "splashConfig");
            sKeys.put(87, "spotlightViewModel");
            sKeys.put(88, "submitButtonText");
            sKeys.put(89, "subscriptionViewModel");
            sKeys.put(90, "successViewModel");
            sKeys.put(91, "text");
            sKeys.put(92, "textOnlyViewModel");
            sKeys.put(93, "textsViewModel");
            sKeys.put(94, "title");
            sKeys.put(95, "toastDisplaySignal");
            sKeys.put(96, "toastViewModel");
            sKeys.put(97, "toastViewModelBindingId");
            sKeys.put(98, "toolbarViewModel");
            sKeys.put(99, "toolbarVisibility");
            sKeys.put(100, "topMvpdViewModel");
            sKeys.put(101, "transitionState");
            sKeys.put(102, "upNextViewModel");
            sKeys.put(103, "upperControlsContentRatingViewModel");
            sKeys.put(104, "upsellEndcardViewModel");
            sKeys.put(105, "viewLifecycleOwner");
            sKeys.put(106, "viewModel");
            sKeys.put(107, "viewModelAdapter");
            sKeys.put(108, "visible");
            // 109 is the highest id, so a BR id beyond it needs a matching entry here or it
            // converts to null.
            sKeys.put(109, "visibleOrGone");
        }
    }

    /**
     * Holder class for the tag-to-layout map, initialised the first time getLayoutId reads sKeys.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact tag strings that getDataBinder compares against. Each is paired with
         * the resource id that INTERNAL_LAYOUT_ID_LOOKUP translates to a local id.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            // Each key must match the literal in the corresponding switch case. If they differ,
            // getLayoutId can return an id whose binding then fails the tag check and throws
            // IllegalArgumentException.
            sKeys.put("layout/center_video_controls_0", com.ralleria.android.neutron.grownups.R.layout.center_video_controls);
            sKeys.put("layout/error_dialog_layout_0", com.ralleria.android.neutron.grownups.R.layout.error_dialog_layout);
            sKeys.put("layout/ff_rw_button_layout_0", com.ralleria.android.neutron.grownups.R.layout.ff_rw_button_layout);
            sKeys.put("layout/lower_video_controls_0", com.ralleria.android.neutron.grownups.R.layout.lower_video_controls);
            sKeys.put("layout/lower_video_controls_live_0", com.ralleria.android.neutron.grownups.R.layout.lower_video_controls_live);
            sKeys.put("layout/upper_video_controls_0", com.ralleria.android.neutron.grownups.R.layout.upper_video_controls);
            sKeys.put("layout/upper_video_controls_live_0", com.ralleria.android.neutron.grownups.R.layout.upper_video_controls_live);
            sKeys.put("layout/video_back_button_0", com.ralleria.android.neutron.grownups.R.layout.video_back_button);
            sKeys.put("layout/video_error_slate_0", com.ralleria.android.neutron.grownups.R.layout.video_error_slate);
            sKeys.put("layout/video_interaction_controls_0", com.ralleria.android.neutron.grownups.R.layout.video_interaction_controls);
            sKeys.put("layout/video_media_controls_0", com.ralleria.android.neutron.grownups.R.layout.video_media_controls);
            // This is the twelfth entry, one per local layout constant, matching the size of
            // INTERNAL_LAYOUT_ID_LOOKUP and the capacity of 12.
            sKeys.put("layout/video_media_controls_live_0", com.ralleria.android.neutron.grownups.R.layout.video_media_controls_live);
        }
    }
}
