/*
 * Declares the bound views and the two bindable variables of the profile picker layout, and
 * creates instances either by inflating profiles_picker_fragment or by binding an existing view.
 * Subclasses supply the variable setters and fill the view fields through the protected
 * constructor. Every inflate and bind overload ends in a ViewDataBinding helper, and the overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.profiles.ui.R;
import com.sybenia.android.neutron.profiles.ui.internal.picker.BindableProfilePickerViewModel;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

public abstract class ProfilesPickerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PaladinButton doneButton;

  @NonNull
  public final View gradientOverlay;

  @NonNull
  public final AppCompatImageView mainLogo;

  @NonNull
  public final PaladinButton manageButton;

  @NonNull
  public final TextView profilesHeader;

  @NonNull
  public final RecyclerView profilesList;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  /**
   * Filled in by the subclass setter; the getter returns it unchanged, possibly null.
   */
  @Bindable
  protected DialogUiConfig mErrorDialogUiConfig;

  @Bindable
  protected BindableProfilePickerViewModel mProfilesViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already located in the inflated tree.
   */
  protected ProfilesPickerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaladinButton doneButton, View gradientOverlay, AppCompatImageView mainLogo,
      PaladinButton manageButton, TextView profilesHeader, RecyclerView profilesList,
      PaladinSpinnerOverlay progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.gradientOverlay = gradientOverlay;
    this.mainLogo = mainLogo;
    this.manageButton = manageButton;
    this.profilesHeader = profilesHeader;
    this.profilesList = profilesList;
    this.progressOverlay = progressOverlay;
  }

  public abstract void setErrorDialogUiConfig(@Nullable DialogUiConfig errorDialogUiConfig);

  @Nullable
  public DialogUiConfig getErrorDialogUiConfig() {
    return mErrorDialogUiConfig;
  }

  public abstract void setProfilesViewModel(
      @Nullable BindableProfilePickerViewModel profilesViewModel);

  @Nullable
  public BindableProfilePickerViewModel getProfilesViewModel() {
    return mProfilesViewModel;
  }

  @NonNull
  public static ProfilesPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilesPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the new layout is added to root.
    return ViewDataBinding.<ProfilesPickerFragmentBinding>inflateInternal(inflater, R.layout.profiles_picker_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfilesPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilesPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<ProfilesPickerFragmentBinding>inflateInternal(inflater, R.layout.profiles_picker_fragment, null, false, component);
  }

  @NonNull
  public static ProfilesPickerFragmentBinding bind(@NonNull View view) {
    // Binds with the default component and returns the cast result from the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilesPickerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a profiles_picker_fragment layout.
    return (ProfilesPickerFragmentBinding)bind(component, view, R.layout.profiles_picker_fragment);
  }
}
