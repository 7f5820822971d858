/*
 * Wires the premium help layout to its two variables and keeps the views in step through a bit
 * mask of pending changes. Each setter stores a value, sets its bit in mDirtyFlags and requests a
 * rebind; executeBindings later takes and clears the mask and updates only the views that depend
 * on the set bits. The toolbar back button, its click listener and the two row labels are applied
 * only on a full rebind, the title follows pageTitle, and the row click actions follow viewModel.
 * The setters and the binding pass read and write mDirtyFlags inside synchronized(this).
 */
package com.ralleria.android.neutron.settings.premium.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.settings.premium.internal.help.PremiumHelpViewModel;
import com.ralleria.android.neutron.settings.premium.ui.BR;
import com.ralleria.android.neutron.settings.premium.ui.R;

public class FragmentPremiumHelpBindingImpl extends FragmentPremiumHelpBinding implements com.ralleria.android.neutron.settings.premium.ui.generated.callback.OnClickListener.Listener {

  /**
   * Passed to mapBindings as null: no included layouts are mapped here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives array slots to views that carry an id but no binding expression; the separator lands in
   * slot 4 and the app bar in slot 5.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.premium_settings_about_top_separator, 4);
    sViewsWithIds.put(R.id.app_bar_layout, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // variables
  @Nullable
  private BindingActionImpl mViewModelContactSupportPressedComSybeniaSharedAndroidDatabindingBindingAction;
  /**
   * Both action holders are created on first use in executeBindings and then reused, with only
   * their target view model replaced on each pass.
   */
  @Nullable
  private BindingActionImpl1 mViewModelFaqPressedComSybeniaSharedAndroidDatabindingBindingAction;
  // OnClickListener
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * mapBindings walks the root view and fills an array of 6 slots, which the private constructor
   * unpacks by index.
   */
  public FragmentPremiumHelpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentPremiumHelpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is 5 app bar, 3 toolbar, 4 separator, 2 contact support row, 1 FAQ row, with slot
    // 0 the root FrameLayout. The 0 means no observable fields are tracked, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[3]
        , (com.sybenia.android.neutron.ds20.ui.settings.PaladinSettingsSeparator) bindings[4]
        , (com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinMoreSettingsItem) bindings[2]
        , (com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinMoreSettingsItem) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tags on the bound views now that mapping is done; setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    this.paladinToolbar.setTag(null);
    this.premiumSettingsHelpContactSupport.setTag(null);
    this.premiumSettingsHelpFaq.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.ralleria.android.neutron.settings.premium.ui.generated.callback.OnClickListener(this, 1);
    // Sets the full-rebind bit so the first pass applies every binding, including the fixed
    // toolbar and label setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs the mask: 0x4 alone is enough, because it also passes the 0x5 and
      // 0x6 tests in executeBindings.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.pageTitle == variableId) {
      setPageTitle((String) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((PremiumHelpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the title, marks bit 0x1 and notifies observers of BR.pageTitle; the toolbar changes
   * only when the scheduled pass reaches the 0x5 test.
   */
  public void setPageTitle(@Nullable String PageTitle) {
    this.mPageTitle = PageTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pageTitle);
    super.requestRebind();
  }
  /**
   * Marks bit 0x2, which the 0x6 tests pick up to rebuild both click actions; passing null leaves
   * both rows with a null action after the next pass.
   */
  public void setViewModel(@Nullable PremiumHelpViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the mask under the lock, so a setter that runs during this pass sets a
    // fresh bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String pageTitle = mPageTitle;
    com.ralleria.android.neutron.settings.premium.internal.help.PremiumHelpViewModel viewModel = mViewModel;

    java.lang.Object viewModelContactSupportPressedComSybeniaSharedAndroidDatabindingBindingAction = null;
    java.lang.Object viewModelFaqPressedComSybeniaSharedAndroidDatabindingBindingAction = null;

    if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both action locals stay null; otherwise setValue points
                // the cached holder at the current view model and returns that holder.
                if (viewModel != null) {
                    // read viewModel::contactSupportPressed
                    viewModelContactSupportPressedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelContactSupportPressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelContactSupportPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelContactSupportPressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
            // read viewModel::faqPressed
                viewModelFaqPressedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelFaqPressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelFaqPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1()) : mViewModelFaqPressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
        }
            }
    // Fixed setup, run only on a full rebind: the back button, the shared navigation listener, and
    // row labels read from string resources.
    if ((dirtyFlags & 0x4L) != 0) {

      this.paladinToolbar.setBackButtonVisible(true);
      this.paladinToolbar.setNavigationOnClickListener(mCallback1);
      this.premiumSettingsHelpContactSupport.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsHelpContactSupport.getResources().getString(R.string.premium_settings_help_contact_support)));
      this.premiumSettingsHelpFaq.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsHelpFaq.getResources().getString(R.string.premium_settings_help_faq)));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.paladinToolbar.setTitle(pageTitle);
    }
    // Hands each row its action, or null when no view model is set, with null for the adapter's
    // other two arguments.
    if ((dirtyFlags & 0x6L) != 0) {

      com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.premiumSettingsHelpContactSupport, null, (com.sybenia.shared.android.databinding.BindingAction) viewModelContactSupportPressedComSybeniaSharedAndroidDatabindingBindingAction, null);
      com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.premiumSettingsHelpFaq, null, (com.sybenia.shared.android.databinding.BindingAction) viewModelFaqPressedComSybeniaSharedAndroidDatabindingBindingAction, null);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.ralleria.android.neutron.settings.premium.internal.help.PremiumHelpViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Reads mViewModel into a local once, so a concurrent setViewModel cannot null it between the
    // check and the call. sourceId is not consulted because mCallback1 is the only listener, and a
    // back press with no view model does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onBackPressed();
    }
  }
  /**
   * Adapts contactSupportPressed to BindingAction; setValue returns null for a null view model, so
   * a row never receives a holder whose target is null.
   */
  public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
    private com.ralleria.android.neutron.settings.premium.internal.help.PremiumHelpViewModel value;
    public BindingActionImpl setValue(com.ralleria.android.neutron.settings.premium.internal.help.PremiumHelpViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void invoke() {
      this.value.contactSupportPressed();
    }
  }
  /**
   * Same pattern as BindingActionImpl, forwarding to faqPressed.
   */
  public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
    private com.ralleria.android.neutron.settings.premium.internal.help.PremiumHelpViewModel value;
    public BindingActionImpl1 setValue(com.ralleria.android.neutron.settings.premium.internal.help.PremiumHelpViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void invoke() {
      this.value.faqPressed();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): pageTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
