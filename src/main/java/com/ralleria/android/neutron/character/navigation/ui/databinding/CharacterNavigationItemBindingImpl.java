/*
 * Pushes a BindableCharacterNavigationItemViewModel onto the item layout: a FrameLayout root sized
 * from the item size, an ImageView loaded from the image URL, and a title TextView that stays
 * visible until the image reports it has loaded. All state lives in one bit mask, mDirtyFlags,
 * where 0x1 means the image URL LiveData changed, 0x2 the image-loaded LiveData changed, 0x4 a new
 * view model was set and 0x8 everything was invalidated. Setters and LiveData callbacks only OR
 * bits into the mask and request a rebind. executeBindings later takes and clears the mask under
 * the lock and refreshes only the view groups whose bits are set. Clicks and the image-loaded
 * callback flow back to the view model through two reusable listener stubs.
 */
package com.ralleria.android.neutron.character.navigation.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.ralleria.android.neutron.character.navigation.ui.BR;
import com.ralleria.android.neutron.character.navigation.ui.internal.BindableCharacterNavigationItemViewModel;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;

public class CharacterNavigationItemBindingImpl extends CharacterNavigationItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final FrameLayout mboundView0;

  private final TextView mboundView2;

  private BindingActionImpl mViewModelOnClickedComSybeniaSharedAndroidDatabindingBindingAction;

  private OnImageLoadedListenerImpl mViewModelOnImageLoadedComSybeniaSharedAndroidDatabindingAdaptersOnImageLoadedListener;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;

  public CharacterNavigationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 is the number of views mapped out of the layout: bindings[0] is the root FrameLayout, [1]
    // the ImageView and [2] the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CharacterNavigationItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 2 local fields: slot 0 observes the image URL LiveData and slot 1 the image-loaded
    // LiveData. These slot numbers must match the ids used in onFieldChange and in
    // updateLiveDataRegistration.
    super(bindingComponent, root, 2, (android.widget.ImageView) bindings[1]);
    // Tags are cleared once mapBindings has used them to locate the views.
    this.characterItemImg.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough because it is part of every section mask (0xd, 0xe and 0xc), so a
        // full invalidation refreshes all views.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BindableCharacterNavigationItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(BindableCharacterNavigationItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is also part of every section mask, so a new view model rereads every property and
      // re-registers both LiveData observers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    // This only schedules the rebind; the views change when executeBindings runs, not during this
    // call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot ids come from the updateLiveDataRegistration calls in executeBindings, and a true
        // return makes the base class schedule a rebind.
        return onChangeViewModelImageUrl((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelImageIsLoaded((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelImageUrl(LiveData<String> ViewModelImageUrl, int fieldId) {
    switch (fieldId) {
      // Only whole-value changes with BR._all count, and LiveData emissions arrive with that id.
      // Setting 0x1 makes only the image URL section run again.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelImageIsLoaded(LiveData<Boolean> ViewModelImageIsLoaded,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            // Example: the image-loaded LiveData emits true and this sets 0x2. In executeBindings,
            // 0x2 & 0xd and 0x2 & 0xc are both 0 while 0x2 & 0xe is not, so only the title's
            // visibility is recomputed, and the title is hidden.
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps any flags set while the bind is running for the
      // next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<String> viewModelImageUrl = null;
    boolean viewModelImageIsLoadedNot = false;
    java.lang.String viewModelImageUrlValue = null;
    com.ralleria.android.neutron.character.navigation.ui.internal.BindableCharacterNavigationItemViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelImageIsLoaded = null;
    com.sybenia.shared.android.databinding.adapters.OnImageLoadedListener viewModelOnImageLoadedComSybeniaSharedAndroidDatabindingAdaptersOnImageLoadedListener = null;
    com.sybenia.shared.android.databinding.BindingAction viewModelOnClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
    java.lang.Boolean viewModelImageIsLoadedGetValue = null;
    int viewModelItemSize = 0;
    java.lang.String viewModelTitle = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelImageIsLoadedGetValue = false;

    // 0xf covers all four bits; when none are set, nothing is read and no adapter is called.
    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
              // read viewModel.imageUrl
              viewModelImageUrl = viewModel.getImageUrl();
              // read viewModel::onImageLoaded
              viewModelOnImageLoadedComSybeniaSharedAndroidDatabindingAdaptersOnImageLoadedListener = (((mViewModelOnImageLoadedComSybeniaSharedAndroidDatabindingAdaptersOnImageLoadedListener == null) ? (mViewModelOnImageLoadedComSybeniaSharedAndroidDatabindingAdaptersOnImageLoadedListener = new OnImageLoadedListenerImpl()) : mViewModelOnImageLoadedComSybeniaSharedAndroidDatabindingAdaptersOnImageLoadedListener).setValue(viewModel));
            }
        // Runs even when viewModel is null. Passing null drops the observer on the previous view
        // model's LiveData, so a replaced view model's URL no longer triggers rebinds here.
        updateLiveDataRegistration(0, viewModelImageUrl);


        if (viewModelImageUrl != null) {
          // read viewModel.imageUrl.getValue()
          viewModelImageUrlValue = viewModelImageUrl.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel != null) {
              // read viewModel.imageIsLoaded
              viewModelImageIsLoaded = viewModel.getImageIsLoaded();
            }
        updateLiveDataRegistration(1, viewModelImageIsLoaded);


        // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns that into
        // false. The title therefore stays visible until the image explicitly reports true.
        if (viewModelImageIsLoaded != null) {
          // read viewModel.imageIsLoaded.getValue()
          viewModelImageIsLoadedGetValue = viewModelImageIsLoaded.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageIsLoaded.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelImageIsLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageIsLoadedGetValue);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageIsLoaded.getValue())
        viewModelImageIsLoadedNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelImageIsLoadedGetValue;
      }
      if ((dirtyFlags & 0xcL) != 0) {



            // Title, item size and click action are plain reads, not LiveData, so they refresh
            // only when the view model is replaced or everything is invalidated (0x4 or 0x8).
            if (viewModel != null) {
              // read viewModel::onClicked
              viewModelOnClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelOnClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
              // read viewModel.title
              viewModelTitle = viewModel.getTitle();
              // read viewModel.getItemSize()
              viewModelItemSize = viewModel.getItemSize();
            }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The listener argument is null when viewModel is null, because the stub's setValue returns
      // null for a null view model.
      com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.characterItemImg, null, viewModelImageUrlValue, null, null, true, null, null, null, null, null, viewModelOnImageLoadedComSybeniaSharedAndroidDatabindingAdaptersOnImageLoadedListener, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The image and the title get the same click action and the same title-based content
      // description, so tapping either one calls onClicked on the view model.
      BindingAdaptersKt._setOnClickSound(this.characterItemImg, null, viewModelOnClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
      ViewBindingAdaptersKt._contentDescription(this.characterItemImg, viewModelTitle, null);
      // The width adapter and the size adapter both receive the same item size on the root
      // FrameLayout; with a null view model they receive 0.
      com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._bindLayoutWidth(this.mboundView0, viewModelItemSize);
      com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._bindLayoutSize(this.mboundView0, viewModelItemSize);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
      BindingAdaptersKt._setOnClickSound(this.mboundView2, null, viewModelOnClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
      ViewBindingAdaptersKt._contentDescription(this.mboundView2, viewModelTitle, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Shows the title while the image has not loaded and hides it once it has.
      com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView2, viewModelImageIsLoadedNot, false);
    }
  }
  // Listener Stub Implementations
  public static class OnImageLoadedListenerImpl implements com.sybenia.shared.android.databinding.adapters.OnImageLoadedListener{
    /**
     * The stub is created once per binding and pointed at the current view model by setValue on
     * each rebind, so the same listener instance survives view model changes.
     */
    private com.ralleria.android.neutron.character.navigation.ui.internal.BindableCharacterNavigationItemViewModel value;
    public OnImageLoadedListenerImpl setValue(com.ralleria.android.neutron.character.navigation.ui.internal.BindableCharacterNavigationItemViewModel value) {
      this.value = value;
      // For a null view model this returns null, so the adapter gets no listener at all rather
      // than one holding a null target.
      return value == null ? null : this;
    }
    @Override
    public void onImageLoaded(boolean arg0) {
      // Forwards the adapter's loaded flag to whichever view model the last setValue stored.
      this.value.onImageLoaded(arg0);
    }
  }public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction{
    private com.ralleria.android.neutron.character.navigation.ui.internal.BindableCharacterNavigationItemViewModel value;
    public BindingActionImpl setValue(com.ralleria.android.neutron.character.navigation.ui.internal.BindableCharacterNavigationItemViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void invoke() {
      // Runs when either the image or the title is clicked, since both views receive this action.
      this.value.onClicked();
    }
  }
}
