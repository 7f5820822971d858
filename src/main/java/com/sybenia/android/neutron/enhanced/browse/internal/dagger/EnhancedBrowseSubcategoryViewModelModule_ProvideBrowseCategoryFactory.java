/*
 * Supplies a BrowseCategory to the dependency graph by having
 * EnhancedBrowseSubcategoryViewModelModule derive it from a SavedStateHandle. The factory keeps
 * the module and a SavedStateHandle provider. get() resolves a handle and passes both to the
 * static provideBrowseCategory, which code already holding a handle may call directly.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.sybenia.android.neutron.enhanced.browse.internal.BrowseCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnhancedBrowseSubcategoryViewModelModule_ProvideBrowseCategoryFactory implements Factory<BrowseCategory> {
  private final EnhancedBrowseSubcategoryViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EnhancedBrowseSubcategoryViewModelModule_ProvideBrowseCategoryFactory(
      EnhancedBrowseSubcategoryViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BrowseCategory get() {
    // The handle is fetched anew on each call and is never cached in this factory.
    return provideBrowseCategory(module, savedStateHandleProvider.get());
  }

  public static EnhancedBrowseSubcategoryViewModelModule_ProvideBrowseCategoryFactory create(
      EnhancedBrowseSubcategoryViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EnhancedBrowseSubcategoryViewModelModule_ProvideBrowseCategoryFactory(module, savedStateHandleProvider);
  }

  public static BrowseCategory provideBrowseCategory(
      EnhancedBrowseSubcategoryViewModelModule module, SavedStateHandle savedStateHandle) {
    // Throws NullPointerException if the module returns null, so a BrowseCategory from here is
    // never null.
    return Preconditions.checkNotNullFromProvides(module.provideBrowseCategory(savedStateHandle));
  }
}
