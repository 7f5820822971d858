/*
 * Exposes the nine views of the horizontal card layout as final fields: image, selector, progress
 * bar, label container, title, subtitle, barrier, tertiary data view and description. It also
 * offers static factories that inflate paladin_card_horizontal or bind to views that already
 * exist. It declares no bindable variables, so callers fill these views directly through the
 * fields.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.R;
import com.sybenia.android.neutron.ds20.ui.label.PaladinLabelsContainer;
import com.sybenia.android.neutron.ds20.ui.progressbar.PaladinProgressBar;
import com.sybenia.android.neutron.ds20.ui.tertiary.PaladinTertiaryDataView;

public abstract class PaladinCardHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PaladinProgressBar progressBar;

  @NonNull
  public final FrameLayout selector;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final PaladinTertiaryDataView tertiaryData;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout Barrier, which positions other views against the furthest edge of the views
   * it references.
   */
  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final PaladinLabelsContainer topLabelData;

  /**
   * Each field is assigned once here from the views the subclass located; _localFieldCount is
   * passed straight through to ViewDataBinding.
   */
  protected PaladinCardHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView image, PaladinProgressBar progressBar,
      FrameLayout selector, TextView subtitle, PaladinTertiaryDataView tertiaryData,
      TextView title, Barrier titleBarrier, PaladinLabelsContainer topLabelData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.progressBar = progressBar;
    this.selector = selector;
    this.subtitle = subtitle;
    this.tertiaryData = tertiaryData;
    this.title = title;
    this.titleBarrier = titleBarrier;
    this.topLabelData = topLabelData;
  }

  @NonNull
  public static PaladinCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent call this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the card layout with the given component; attachToRoot decides whether the result
    // is added to root.
    return ViewDataBinding.<PaladinCardHorizontalBinding>inflateInternal(inflater, R.layout.paladin_card_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static PaladinCardHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the views itself.
    return ViewDataBinding.<PaladinCardHorizontalBinding>inflateInternal(inflater, R.layout.paladin_card_horizontal, null, false, component);
  }

  @NonNull
  public static PaladinCardHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinCardHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view of this layout that is already inflated; the cast relies on the layout id
    // selecting this binding type.
    return (PaladinCardHorizontalBinding) bind(component, view, R.layout.paladin_card_horizontal);
  }
}
