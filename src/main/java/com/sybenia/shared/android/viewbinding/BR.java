/*
 * Holds the same 110 name-to-id pairs as the databinding BR table, value for value, so an id read
 * from either class for the same name is the same int and the two can be compared directly. Values
 * follow ascending String.compareTo order of the names, starting at _all = 0. As compile-time
 * constants, they are copied into calling classes at compile time. Changing a value in only one of
 * the two tables would break that equality for any code that mixes them.
 */
package com.sybenia.shared.android.viewbinding;

public class BR {
    public final static int _all = 0;
    public final static int accessibilityContentDescription = 1;
    /**
     * accountDetailsErrorHandler (2) comes before accountDetailsSectionViewModel (3) because 'E'
     * is below 'S'. Both follow accessibilityContentDescription since "acce" sorts before "acco".
     */
    public final static int accountDetailsErrorHandler = 2;
    public final static int accountDetailsSectionViewModel = 3;
    public final static int accountDetailsViewModel = 4;
    public final static int accountViewModel = 5;
    public final static int actionTitle = 6;
    public final static int addItemViewModel = 7;
    public final static int authFlowViewModel = 8;
    /**
     * authPickerTextsViewModel is 9 and authPickerViewModel is 10 because 'T' (84) is below 'V'
     * (86).
     */
    public final static int authPickerTextsViewModel = 9;
    public final static int authPickerViewModel = 10;
    public final static int badgeViewModel = 11;
    public final static int bindablePagesViewModel = 12;
    public final static int bindingData = 13;
    public final static int buttonLabel = 14;
    public final static int channelItemViewModel = 15;
    public final static int clickAction = 16;
    public final static int collectionPageViewModel = 17;
    public final static int color = 18;
    public final static int config = 19;
    public final static int contentDescription = 20;
    public final static int contentGridHubItemViewModel = 21;
    public final static int createProfileViewModel = 22;
    public final static int currentProfileViewModel = 23;
    public final static int deleteErrorDialogUiConfig = 24;
    public final static int deleteProfileViewModel = 25;
    /**
     * detailsPageViewModel (26) comes before detailsViewModel (27) on 'P' versus 'V'.
     * deviceListItemViewModel (28) follows both because "det" sorts before "dev".
     */
    public final static int detailsPageViewModel = 26;
    public final static int detailsViewModel = 27;
    public final static int deviceListItemViewModel = 28;
    public final static int dialogUiConfig = 29;
    public final static int documentsViewModel = 30;
    public final static int drawables = 31;
    public final static int editProfileViewModel = 32;
    public final static int enhancedDetailsPageItemViewModel = 33;
    public final static int enhancedNavigationEnabled = 34;
    public final static int epgItemViewModel = 35;
    public final static int epgViewModel = 36;
    public final static int episodesPageViewModel = 37;
    /**
     * errorDialogUiConfig (38), errorDialogViewModel (39) and errorDrawable (40) split first on
     * 'U' versus 'V' and then on "Di" versus "Dr".
     */
    public final static int errorDialogUiConfig = 38;
    public final static int errorDialogViewModel = 39;
    public final static int errorDrawable = 40;
    public final static int errorSlateViewModel = 41;
    public final static int errorViewModel = 42;
    public final static int extrasPageViewModel = 43;
    public final static int fetchErrorDialogUiConfig = 44;
    public final static int foreground = 45;
    public final static int fullShowPageViewModel = 46;
    public final static int headerData = 47;
    public final static int heightProvider = 48;
    public final static int image = 49;
    public final static int imageUrl = 50;
    public final static int inAppPurchaseViewModel = 51;
    public final static int isKidsProfileEnabled = 52;
    public final static int isTitleVisible = 53;
    public final static int item = 54;
    public final static int keyboardViewModel = 55;
    public final static int layoutManager = 56;
    public final static int legalViewModelAdapter = 57;
    public final static int logoVisible = 58;
    public final static int lowerVideoControlsViewModel = 59;
    public final static int manageWatchlistItemViewModel = 60;
    public final static int mobilePlayerViewModel = 61;
    public final static int moreLikeThisPageViewModel = 62;
    public final static int multiChannelSelectorViewModel = 63;
    public final static int mvpdBrandingViewModel = 64;
    public final static int mvpdLoginViewModel = 65;
    /**
     * The on-prefixed ids run from 66 to 69 in the order of their third character: 'A', 'B', 'C',
     * then 'V'.
     */
    public final static int onActionClicked = 66;
    public final static int onBackPressed = 67;
    public final static int onClick = 68;
    public final static int onViewModel = 69;
    /**
     * pageTitle (70) sorts before pagesViewModel (71) because uppercase 'T' (84) is below
     * lowercase 's' (115).
     */
    public final static int pageTitle = 70;
    public final static int pagesViewModel = 71;
    public final static int policyTitlesViewModel = 72;
    public final static int posterViewModel = 73;
    public final static int privacyViewModel = 74;
    public final static int profileItemViewModel = 75;
    public final static int profilesViewModel = 76;
    public final static int providerSectionViewModel = 77;
    public final static int quickAccessStrategy = 78;
    /**
     * recommendationsViewModel (79) and recommendedItemViewModel (80) first differ at the tenth
     * character, 'a' versus 'e'.
     */
    public final static int recommendationsViewModel = 79;
    public final static int recommendedItemViewModel = 80;
    public final static int searchModuleTitle = 81;
    public final static int seasonSelectorViewModel = 82;
    public final static int separatorVisible = 83;
    public final static int snapGravity = 84;
    public final static int soundSectionViewModel = 85;
    /**
     * splashConfig (86) comes before spotlightViewModel (87) on "spl" versus "spo", and both
     * follow soundSectionViewModel (85).
     */
    public final static int splashConfig = 86;
    public final static int spotlightViewModel = 87;
    public final static int submitButtonText = 88;
    public final static int subscriptionViewModel = 89;
    public final static int successViewModel = 90;
    public final static int text = 91;
    public final static int textOnlyViewModel = 92;
    public final static int textsViewModel = 93;
    public final static int title = 94;
    public final static int toastDisplaySignal = 95;
    public final static int toastViewModel = 96;
    public final static int toastViewModelBindingId = 97;
    /**
     * toolbarViewModel (98) and toolbarVisibility (99) split at "Vie" versus "Vis".
     * topMvpdViewModel (100) comes next because "too" sorts before "top".
     */
    public final static int toolbarViewModel = 98;
    public final static int toolbarVisibility = 99;
    public final static int topMvpdViewModel = 100;
    public final static int transitionState = 101;
    /**
     * upNextViewModel (102) sorts before upperControlsContentRatingViewModel (103) because 'N'
     * (78) is below 'p' (112).
     */
    public final static int upNextViewModel = 102;
    public final static int upperControlsContentRatingViewModel = 103;
    public final static int upsellEndcardViewModel = 104;
    public final static int viewLifecycleOwner = 105;
    public final static int viewModel = 106;
    public final static int viewModelAdapter = 107;
    public final static int visible = 108;
    /**
     * visibleOrGone closes the table at 109, the same highest id as in the databinding table.
     */
    public final static int visibleOrGone = 109;
}
