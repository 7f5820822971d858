/*
 * Declares the typed handle for the details header layout. Each final field holds one view from
 * the layout: text, images, buttons, a progress bar, and ConstraintLayout guidelines and barriers.
 * Three bindable variables (error drawable, view model and quick access strategy) feed its
 * bindings. All static inflate and bind methods resolve to the enhanced_details_header layout
 * through ViewDataBinding, and the non-deprecated ones supply DataBindingUtil's default component.
 * Setters are abstract, so storing a variable and scheduling a rebind is left to a concrete
 * subclass.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton;
import com.sybenia.android.neutron.ds20.ui.common.AccessibilityHelperContainer;
import com.sybenia.android.neutron.ds20.ui.progressbar.PaladinProgressBar;
import com.sybenia.android.neutron.ds20.ui.tertiary.PaladinTertiaryDataView;
import com.sybenia.android.neutron.ds20.ui.textlink.PaladinLinkTextView;
import com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel;
import com.sybenia.android.neutron.enhanced.details.ui.R;
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable;

public abstract class EnhancedDetailsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final TextView description;

  /**
   * Guideline and Barrier fields are ConstraintLayout positioning helpers rather than content
   * views.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AccessibilityHelperContainer enhancedDetailsMetaDataContainer;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final ConstraintLayout header;

  /**
   * A plain View, so it carries only drawing attributes such as its background, not content.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final PaladinIconButton myListButton;

  @NonNull
  public final View overlayBackground;

  @NonNull
  public final PaladinButton playButton;

  @NonNull
  public final PaladinProgressBar progressBar;

  @NonNull
  public final Barrier progressBarBarrier;

  @NonNull
  public final PaladinIconButton restartButton;

  @NonNull
  public final PaladinLinkTextView seeMore;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final PaladinTertiaryDataView tertiaryData;

  @NonNull
  public final TextView title;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final ConstraintLayout titleLogoContainer;

  @NonNull
  public final PaladinButton trailerButton;

  /**
   * Bindable variables are protected and written by subclass setters. The getters below return
   * them unchanged, and they are null until a setter runs.
   */
  @Bindable
  protected ErrorDrawable mErrorDrawable;

  @Bindable
  protected EnhancedDetailsViewModel mViewModel;

  @Bindable
  protected QuickAccessStrategy mQuickAccessStrategy;

  /**
   * Views arrive already located, in the order of this parameter list, and are stored as final
   * fields. _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected EnhancedDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionButtons, Barrier buttonsBarrier, TextView description,
      Guideline endGuideline, AccessibilityHelperContainer enhancedDetailsMetaDataContainer,
      TextView episodeTitle, ConstraintLayout header, View headerBackground, Barrier headerBarrier,
      ImageView image, ImageView logo, PaladinIconButton myListButton, View overlayBackground,
      PaladinButton playButton, PaladinProgressBar progressBar, Barrier progressBarBarrier,
      PaladinIconButton restartButton, PaladinLinkTextView seeMore, Guideline startGuideline,
      PaladinTertiaryDataView tertiaryData, TextView title, Barrier titleBarrier,
      ConstraintLayout titleLogoContainer, PaladinButton trailerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.buttonsBarrier = buttonsBarrier;
    this.description = description;
    this.endGuideline = endGuideline;
    this.enhancedDetailsMetaDataContainer = enhancedDetailsMetaDataContainer;
    this.episodeTitle = episodeTitle;
    this.header = header;
    this.headerBackground = headerBackground;
    this.headerBarrier = headerBarrier;
    this.image = image;
    this.logo = logo;
    this.myListButton = myListButton;
    this.overlayBackground = overlayBackground;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.progressBarBarrier = progressBarBarrier;
    this.restartButton = restartButton;
    this.seeMore = seeMore;
    this.startGuideline = startGuideline;
    this.tertiaryData = tertiaryData;
    this.title = title;
    this.titleBarrier = titleBarrier;
    this.titleLogoContainer = titleLogoContainer;
    this.trailerButton = trailerButton;
  }

  /**
   * Abstract setters fix only the signature. The getters are the only behaviour defined at this
   * level.
   */
  public abstract void setErrorDrawable(@Nullable ErrorDrawable errorDrawable);

  @Nullable
  public ErrorDrawable getErrorDrawable() {
    return mErrorDrawable;
  }

  public abstract void setViewModel(@Nullable EnhancedDetailsViewModel viewModel);

  @Nullable
  public EnhancedDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setQuickAccessStrategy(@Nullable QuickAccessStrategy quickAccessStrategy);

  @Nullable
  public QuickAccessStrategy getQuickAccessStrategy() {
    return mQuickAccessStrategy;
  }

  /**
   * Uses the default DataBindingComponent. Following LayoutInflater rules, root supplies layout
   * params and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static EnhancedDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhancedDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout id and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<EnhancedDetailsHeaderBinding>inflateInternal(inflater, R.layout.enhanced_details_header, root, attachToRoot, component);
  }

  /**
   * Parent-less form: delegates with the default component and ends in a call with null root and
   * attachToRoot false.
   */
  @NonNull
  public static EnhancedDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhancedDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<EnhancedDetailsHeaderBinding>inflateInternal(inflater, R.layout.enhanced_details_header, null, false, component);
  }

  /**
   * Wraps an already inflated header view instead of inflating a new one.
   */
  @NonNull
  public static EnhancedDetailsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhancedDetailsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The header layout id is passed along with the view, and the base result is cast to this
    // type.
    return (EnhancedDetailsHeaderBinding)bind(component, view, R.layout.enhanced_details_header);
  }
}
