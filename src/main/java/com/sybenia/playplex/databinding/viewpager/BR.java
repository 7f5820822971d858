/*
 * Defines the integer ids the data binding library uses in place of variable and property names,
 * running 0 to 109 with no gaps, in name order. Layout bindings and observable classes pass these
 * ints to setVariable and notifyPropertyChanged. The recyclerview package declares the same names
 * with the same numbers, so a value taken from one BR matches the other.
 */
package com.sybenia.playplex.databinding.viewpager;

/**
 * Every field is a static final int initialised with a literal, so the compiler inlines it into
 * readers. A new number reaches a caller only when that caller is rebuilt.
 */
public class BR {
  /**
   * Zero belongs to _all. Passed to notifyPropertyChanged, it marks every property of the
   * observable as changed instead of one.
   */
  public static final int _all = 0;

  /**
   * Ids follow name order with no gaps. A new name placed here would renumber everything after it,
   * and every table keyed by these ids would have to match.
   */
  public static final int accessibilityContentDescription = 1;

  public static final int accountDetailsErrorHandler = 2;

  public static final int accountDetailsSectionViewModel = 3;

  public static final int accountDetailsViewModel = 4;

  public static final int accountViewModel = 5;

  public static final int actionTitle = 6;

  public static final int addItemViewModel = 7;

  public static final int authFlowViewModel = 8;

  public static final int authPickerTextsViewModel = 9;

  public static final int authPickerViewModel = 10;

  public static final int badgeViewModel = 11;

  public static final int bindablePagesViewModel = 12;

  public static final int bindingData = 13;

  public static final int buttonLabel = 14;

  public static final int channelItemViewModel = 15;

  public static final int clickAction = 16;

  public static final int collectionPageViewModel = 17;

  public static final int color = 18;

  public static final int config = 19;

  /**
   * Not the same id as accessibilityContentDescription, which is 1. A binding that sets 20 leaves
   * 1 untouched.
   */
  public static final int contentDescription = 20;

  public static final int contentGridHubItemViewModel = 21;

  public static final int createProfileViewModel = 22;

  public static final int currentProfileViewModel = 23;

  public static final int deleteErrorDialogUiConfig = 24;

  public static final int deleteProfileViewModel = 25;

  public static final int detailsPageViewModel = 26;

  public static final int detailsViewModel = 27;

  public static final int deviceListItemViewModel = 28;

  public static final int dialogUiConfig = 29;

  public static final int documentsViewModel = 30;

  public static final int drawables = 31;

  public static final int editProfileViewModel = 32;

  public static final int enhancedDetailsPageItemViewModel = 33;

  public static final int enhancedNavigationEnabled = 34;

  public static final int epgItemViewModel = 35;

  public static final int epgViewModel = 36;

  public static final int episodesPageViewModel = 37;

  public static final int errorDialogUiConfig = 38;

  public static final int errorDialogViewModel = 39;

  public static final int errorDrawable = 40;

  public static final int errorSlateViewModel = 41;

  public static final int errorViewModel = 42;

  public static final int extrasPageViewModel = 43;

  public static final int fetchErrorDialogUiConfig = 44;

  public static final int foreground = 45;

  public static final int fullShowPageViewModel = 46;

  public static final int headerData = 47;

  public static final int heightProvider = 48;

  public static final int image = 49;

  public static final int imageUrl = 50;

  public static final int inAppPurchaseViewModel = 51;

  public static final int isKidsProfileEnabled = 52;

  public static final int isTitleVisible = 53;

  /**
   * Shared by every layout whose variable is called item, regardless of the declared type. The id
   * encodes the name alone.
   */
  public static final int item = 54;

  public static final int keyboardViewModel = 55;

  public static final int layoutManager = 56;

  public static final int legalViewModelAdapter = 57;

  public static final int logoVisible = 58;

  public static final int lowerVideoControlsViewModel = 59;

  public static final int manageWatchlistItemViewModel = 60;

  public static final int mobilePlayerViewModel = 61;

  public static final int moreLikeThisPageViewModel = 62;

  public static final int multiChannelSelectorViewModel = 63;

  public static final int mvpdBrandingViewModel = 64;

  public static final int mvpdLoginViewModel = 65;

  public static final int onActionClicked = 66;

  public static final int onBackPressed = 67;

  public static final int onClick = 68;

  /**
   * onActionClicked (66), onBackPressed (67), onClick (68) and onViewModel (69) sit together only
   * because of name order. Their numbers imply no grouping.
   */
  public static final int onViewModel = 69;

  public static final int pageTitle = 70;

  public static final int pagesViewModel = 71;

  public static final int policyTitlesViewModel = 72;

  public static final int posterViewModel = 73;

  public static final int privacyViewModel = 74;

  public static final int profileItemViewModel = 75;

  public static final int profilesViewModel = 76;

  public static final int providerSectionViewModel = 77;

  public static final int quickAccessStrategy = 78;

  public static final int recommendationsViewModel = 79;

  public static final int recommendedItemViewModel = 80;

  public static final int searchModuleTitle = 81;

  public static final int seasonSelectorViewModel = 82;

  public static final int separatorVisible = 83;

  public static final int snapGravity = 84;

  public static final int soundSectionViewModel = 85;

  public static final int splashConfig = 86;

  public static final int spotlightViewModel = 87;

  public static final int submitButtonText = 88;

  public static final int subscriptionViewModel = 89;

  public static final int successViewModel = 90;

  public static final int text = 91;

  public static final int textOnlyViewModel = 92;

  public static final int textsViewModel = 93;

  public static final int title = 94;

  public static final int toastDisplaySignal = 95;

  public static final int toastViewModel = 96;

  /**
   * 97 is a different id from toastViewModel's 96. A common prefix gives no common number.
   */
  public static final int toastViewModelBindingId = 97;

  public static final int toolbarViewModel = 98;

  public static final int toolbarVisibility = 99;

  public static final int topMvpdViewModel = 100;

  public static final int transitionState = 101;

  public static final int upNextViewModel = 102;

  public static final int upperControlsContentRatingViewModel = 103;

  public static final int upsellEndcardViewModel = 104;

  public static final int viewLifecycleOwner = 105;

  public static final int viewModel = 106;

  public static final int viewModelAdapter = 107;

  public static final int visible = 108;

  /**
   * Highest id in the class. Counting from 0 to 109 gives 110 names, the slot count for any table
   * indexed straight by id.
   */
  public static final int visibleOrGone = 109;
}
