/*
 * Provides a BrowseSubCategory by calling
 * EnhancedBrowseSubcategoryViewModelModule.provideBrowseSubCategory with a SavedStateHandle. It
 * has the same shape as the BrowseCategory factory in this package: the module and a handle
 * provider are stored at construction, and get() resolves the handle. The static
 * provideBrowseSubCategory makes the module call, so it can be used without a provider.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.quadafen.playplex.domain.model.BrowseSubCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnhancedBrowseSubcategoryViewModelModule_ProvideBrowseSubCategoryFactory implements Factory<BrowseSubCategory> {
  private final EnhancedBrowseSubcategoryViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EnhancedBrowseSubcategoryViewModelModule_ProvideBrowseSubCategoryFactory(
      EnhancedBrowseSubcategoryViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BrowseSubCategory get() {
    return provideBrowseSubCategory(module, savedStateHandleProvider.get());
  }

  public static EnhancedBrowseSubcategoryViewModelModule_ProvideBrowseSubCategoryFactory create(
      EnhancedBrowseSubcategoryViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EnhancedBrowseSubcategoryViewModelModule_ProvideBrowseSubCategoryFactory(module, savedStateHandleProvider);
  }

  public static BrowseSubCategory provideBrowseSubCategory(
      EnhancedBrowseSubcategoryViewModelModule module, SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides rejects a null result from the module with a NullPointerException,
    // so a null BrowseSubCategory never reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideBrowseSubCategory(savedStateHandle));
  }
}
