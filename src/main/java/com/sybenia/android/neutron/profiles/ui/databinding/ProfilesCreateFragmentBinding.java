/*
 * Declares the data binding type for the profiles_create_fragment layout. It exposes the logo, the
 * included management-content binding, the spinner overlay and the scroll view as final fields,
 * and it holds two bindable variables: the create-profile view model and the error dialog config.
 * The setters are abstract, so the implementation decides how a new value marks bindings dirty.
 * The getters return the last value set, which is null until a setter runs. The static inflate and
 * bind methods go through ViewDataBinding with the default binding component.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.profiles.ui.R;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

abstract public class ProfilesCreateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mainLogo;
  @NonNull
  public final ProfilesProfileManagementContentBinding profileManagementContent;
  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;
  @NonNull
  public final ScrollView scrollView;
  /**
   * Holds the last value passed to setCreateProfileViewModel; the implementation reads it when
   * bindings execute.
   */
  @Bindable
  protected CreateProfileViewModel mCreateProfileViewModel;

  @Bindable
  protected DialogUiConfig mErrorDialogUiConfig;

  /**
   * _localFieldCount sizes the set of observable sources the implementation tracks. The views
   * arrive already looked up from the inflated hierarchy.
   */
  protected ProfilesCreateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mainLogo, ProfilesProfileManagementContentBinding profileManagementContent,
      PaladinSpinnerOverlay progressOverlay, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLogo = mainLogo;
    this.profileManagementContent = profileManagementContent;
    this.progressOverlay = progressOverlay;
    this.scrollView = scrollView;
  }

  public abstract void setCreateProfileViewModel(@Nullable CreateProfileViewModel createProfileViewModel);

  @Nullable
  public DialogUiConfig getErrorDialogUiConfig() {
    return mErrorDialogUiConfig;
  }

  public abstract void setErrorDialogUiConfig(@Nullable DialogUiConfig errorDialogUiConfig);

  @Nullable
  public CreateProfileViewModel getCreateProfileViewModel() {
    return mCreateProfileViewModel;
  }

  @NonNull
  public static ProfilesCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilesCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfilesCreateFragmentBinding>inflateInternal(inflater, R.layout.profiles_create_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against a
   * container.
   */
  @NonNull
  public static ProfilesCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilesCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfilesCreateFragmentBinding>inflateInternal(inflater, R.layout.profiles_create_fragment, null, false, component);
  }

  /**
   * Attaches to an already inflated view of this layout instead of inflating a new one. The cast
   * assumes the view came from profiles_create_fragment.
   */
  @NonNull
  public static ProfilesCreateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfilesCreateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfilesCreateFragmentBinding)bind(component, view, R.layout.profiles_create_fragment);
  }
}
