/*
 * Declares the binding for the main search screen layout. It holds one final reference per exposed
 * view, including a nested binding for the included toolbar. It has two bindable variables: a
 * back-press action and the search view model. Subclasses implement the setters, which store these
 * values and push them to the views; the getters only return the stored fields. Static inflate and
 * bind helpers create a binding for search_layout or attach one to an existing view, using the
 * default binding component when none is given.
 */
package com.ralleria.android.neutron.search.content.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.shared.android.databinding.BindingAction;
import com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding;
import com.ralleria.android.neutron.commons.ui.grownup.search.SearchField;
import com.ralleria.android.neutron.search.content.ui.R;
import com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel;

public abstract class SearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout castContainer;

  @NonNull
  public final PaladinErrorLayout errorLayout;

  @NonNull
  public final PaladinToolbar paladinSearchToolbar;

  @NonNull
  public final PaladinToolbar paladinToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout searchContentContainer;

  @NonNull
  public final SearchField searchField;

  @NonNull
  public final RecyclerView searchResultsRecycler;

  @NonNull
  public final RecyclerView suggestions;

  /**
   * Unlike the other fields, this is the binding of an included layout rather than a view, so the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final CommonsToolbarBinding toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Set through setOnBackPressed; getOnBackPressed returns the stored action whether or not a
   * rebind has applied it yet.
   */
  @Bindable
  protected BindingAction mOnBackPressed;

  /**
   * Holds the view model passed to setViewModel; getViewModel returns this field as stored.
   */
  @Bindable
  protected BindableSearchViewModel mViewModel;

  /**
   * Each view argument is assigned to the field of the same name; the local field count goes to
   * the base class to reserve observable slots for the subclass.
   */
  protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, LinearLayout castContainer, PaladinErrorLayout errorLayout,
      PaladinToolbar paladinSearchToolbar, PaladinToolbar paladinToolbar, ProgressBar progressBar,
      FrameLayout searchContentContainer, SearchField searchField,
      RecyclerView searchResultsRecycler, RecyclerView suggestions, CommonsToolbarBinding toolbar,
      FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.castContainer = castContainer;
    this.errorLayout = errorLayout;
    this.paladinSearchToolbar = paladinSearchToolbar;
    this.paladinToolbar = paladinToolbar;
    this.progressBar = progressBar;
    this.searchContentContainer = searchContentContainer;
    this.searchField = searchField;
    this.searchResultsRecycler = searchResultsRecycler;
    this.suggestions = suggestions;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  public abstract void setOnBackPressed(@Nullable BindingAction onBackPressed);

  @Nullable
  public BindingAction getOnBackPressed() {
    return mOnBackPressed;
  }

  public abstract void setViewModel(@Nullable BindableSearchViewModel viewModel);

  @Nullable
  public BindableSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the screen is inflated without being attached to
    // any parent.
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, null, false, component);
  }

  public static SearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from search_layout; the cast
    // assumes the view came from that layout.
    return (SearchLayoutBinding)bind(component, view, R.layout.search_layout);
  }
}
