/*
 * Keeps the views of a details header in step with three bound variables (a quick-access strategy,
 * an error drawable and a details view model) by tracking what changed in one long bit mask of
 * dirty flags. Setters and LiveData change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the mask under the lock, re-reads just the sources whose
 * bits are set, re-registers the LiveData observers and pushes the values into the matching views.
 * Click handlers are small cached adapter objects that hold the current strategy or view model and
 * forward to it, while a link-click callback on the see-more text routes back into this binding.
 * Bits 0x1 through 0x80000 match the twenty observed LiveData slots, 0x100000, 0x200000 and
 * 0x400000 the three variables, and 0x800000 a full refresh.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButtonBindingAdaptersKt;
import com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData;
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData;
import com.sybenia.android.neutron.ds20.ui.textlink.PaladinLinkTextViewBindingAdaptersKt;
import com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel;
import com.sybenia.android.neutron.enhanced.details.description.MoreButtonState;
import com.sybenia.android.neutron.enhanced.details.ui.BR;
import com.sybenia.android.neutron.enhanced.details.ui.R;
import com.sybenia.android.neutron.enhanced.details.ui.generated.callback.OnLinkClickListener;
import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.LinearLayoutBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.OnImageLoadedListener;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable;
import com.sybenia.shared.android.util.text.IText;
import com.sybenia.shared.livedata.NonNullMutableLiveData;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;

import java.util.List;
import java.util.Map;

/**
 * Binding for the header layout. It also implements the Listener of the link-click callback type,
 * so the mCallback2 instance built with this binding and source id 1 can hand see-more link clicks
 * to _internalCallbackOnLinkClicked.
 */
public class EnhancedDetailsHeaderBindingImpl extends EnhancedDetailsHeaderBinding implements com.sybenia.android.neutron.enhanced.details.ui.generated.callback.OnLinkClickListener.Listener {

    /**
     * The layout has no included bound sub-layouts, so this stays null and is passed to
     * mapBindings as the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag. Slots 14 to 23 hold the layout-only views (backgrounds, barriers, guidelines
     * and containers); none of them is touched again in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 13 are not listed here; they are the views the constructor later clears tags
        // on, with slot 0 being the root ConstraintLayout used as header.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overlay_background, 14);
        sViewsWithIds.put(R.id.header_background, 15);
        sViewsWithIds.put(R.id.enhanced_details_meta_data_container, 16);
        sViewsWithIds.put(R.id.title_barrier, 17);
        sViewsWithIds.put(R.id.progress_bar_barrier, 18);
        sViewsWithIds.put(R.id.buttons_barrier, 19);
        sViewsWithIds.put(R.id.start_guideline, 20);
        sViewsWithIds.put(R.id.end_guideline, 21);
        // action_buttons lands in slot 22, which the constructor casts to the LinearLayout passed
        // first to the superclass. Any index changed here must be matched by the casts in the
        // private constructor, or construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.action_buttons, 22);
        sViewsWithIds.put(R.id.header_barrier, 23);
    }
    // variables
    @Nullable
    private BindingActionImpl2 mQuickAccessStrategyOnButtonClickComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * This and the neighbouring cached adapters are created lazily on the first rebind that has a
     * non-null source, then re-pointed through setValue on later passes instead of being
     * reallocated. Each stays null until that first need.
     */
    @Nullable
    private BindingActionImpl mViewModelOnRestartButtonClickComSybeniaSharedAndroidDatabindingBindingAction;
    @Nullable
    private BindingActionImpl3 mViewModelOnWatchlistClickedComSybeniaSharedAndroidDatabindingBindingAction;
    @Nullable
    private BindingActionImpl1 mViewModelOnTrailerButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;
    @Nullable
    private OnImageLoadedListenerImpl mViewModelOnLoadedComSybeniaSharedAndroidDatabindingAdaptersOnImageLoadedListener;
    /**
     * Dirty-bit mask guarded by synchronized(this): bit 1<<n for LiveData slot n (n from 0 to 19),
     * 0x100000 for the strategy, 0x200000 for the error drawable, 0x400000 for the view model and
     * 0x800000 for a full refresh. The initial -1 has every bit set; the constructor replaces it
     * with 0x800000 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // link click listener
    private final com.sybenia.android.neutron.ds20.ui.textlink.OnLinkClickListener mCallback2;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 24-slot array, using
     * sViewsWithIds for slots 14 to 23, and the result is handed to the private constructor.
     */
    public EnhancedDetailsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array and passes each view to the superclass in a fixed slot
     * order before wiring tags and callbacks.
     */
    private EnhancedDetailsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of LiveData slots this binding can observe, matching the localFieldId
        // cases 0 to 19 in onFieldChange. Each view argument is cast from a fixed slot, so a
        // layout change that moves a view to a different type shows up as a ClassCastException
        // here.
        super(bindingComponent, root, 20
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.sybenia.android.neutron.ds20.ui.common.AccessibilityHelperContainer) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton) bindings[13]
            , (android.view.View) bindings[14]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[10]
            , (com.sybenia.android.neutron.ds20.ui.progressbar.PaladinProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton) bindings[12]
            , (com.sybenia.android.neutron.ds20.ui.textlink.PaladinLinkTextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.sybenia.android.neutron.ds20.ui.tertiary.PaladinTertiaryDataView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[11]
            );
        // The fourteen views in slots 0 to 13 have their tags reset to null after lookup, freeing
        // the tag for other use. The header root then gets this binding as its tag through
        // setRootTag.
        this.description.setTag(null);
        this.episodeTitle.setTag(null);
        this.header.setTag(null);
        this.image.setTag(null);
        this.logo.setTag(null);
        this.myListButton.setTag(null);
        this.playButton.setTag(null);
        this.progressBar.setTag(null);
        this.restartButton.setTag(null);
        this.seeMore.setTag(null);
        this.tertiaryData.setTag(null);
        this.title.setTag(null);
        this.titleLogoContainer.setTag(null);
        this.trailerButton.setTag(null);
        // Stores this binding on the root view, which lets the binding be fetched again from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnLinkClickListener(this, 1);
        // Runs last so the first rebind finds every view field and mCallback2 already set. It sets
        // the full-refresh bit and schedules executeBindings.
        invalidateAll();
    }

    /**
     * Assigns 0x800000 rather than ORing it in. Every mask tested in executeBindings includes that
     * bit, so it alone forces every view write and every LiveData re-registration, and earlier
     * bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setter or LiveData change and the
     * executeBindings pass that clears the mask. With no included layouts there is no child
     * binding to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by variable id. It routes the three known BR ids to their typed setters
     * and returns false for any other id, telling the caller the variable is not part of this
     * layout. A value of the wrong type fails with a ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.quickAccessStrategy == variableId) {
            setQuickAccessStrategy((com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy) variable);
        }
        else if (BR.errorDrawable == variableId) {
            setErrorDrawable((com.sybenia.shared.android.glide.integrationapi.ErrorDrawable) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the strategy, marks 0x100000, notifies observers of this binding's property and
     * schedules a rebind. Every strategy mask (0x900002, 0x900400, 0x920000 and 0x900000) contains
     * this bit, so the rebind re-reads loadingVisible, buttonIcon, buttonText and onButtonClick. A
     * null strategy passes null to the play button's text, icon, loading state and click action.
     */
    @Override
    public void setQuickAccessStrategy(@Nullable com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy QuickAccessStrategy) {
        this.mQuickAccessStrategy = QuickAccessStrategy;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.quickAccessStrategy);
        super.requestRebind();
    }
    /**
     * Marks 0x200000, which only the image mask 0xe00000 and the outer view-model gate test.
     * Example: with only this setter called, dirtyFlags is 0x200000; 0x920402 fails, 0xedfbfd
     * passes, every inner 0xc0xxxx test fails, and so only imageUrl is read and _bindImageUrl runs
     * for image.
     */
    @Override
    public void setErrorDrawable(@Nullable com.sybenia.shared.android.glide.integrationapi.ErrorDrawable ErrorDrawable) {
        this.mErrorDrawable = ErrorDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.errorDrawable);
        super.requestRebind();
    }
    /**
     * Marks 0x400000, which is present in every 0xc0xxxx mask. A new view model therefore re-reads
     * all of its values, re-registers slots 0, 2 to 9, 11 to 16, 18 and 19 against the new
     * instance, and re-points the four cached view-model adapters. With null, those registrations
     * are cleared and the views receive null, or 0 for max lines and progress.
     */
    @Override
    public void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a LiveData registered under localFieldId changes; the id
     * selects the handler that sets bit 1<<localFieldId. Returning true asks for a rebind. An
     * unknown id returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeeMoreVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeQuickAccessStrategyLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRestartButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItemDescription((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressPercent((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEpisodeTitleVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMoreButtonState((androidx.lifecycle.LiveData<com.sybenia.android.neutron.enhanced.details.description.MoreButtonState>) object, fieldId);
            case 7 :
                return onChangeViewModelWatchlistButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPlayButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelWatchlistButtonData((androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData>) object, fieldId);
            case 10 :
                return onChangeQuickAccessStrategyButtonIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelTitleVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelItemDescriptionMaxLines((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelEpisodeTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 14 :
                return onChangeViewModelTrailerButtonVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelLogoVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelProgressText((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 17 :
                return onChangeQuickAccessStrategyButtonText((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 18 :
                return onChangeViewModelTertiaryData((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData>>) object, fieldId);
            case 19 :
                return onChangeViewModelProgressBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same rule: only a whole-object change (BR._all, the id
     * LiveData changes arrive with) sets its bit, here 0x1 for slot 0. Other field ids return
     * false, because executeBindings reads only the LiveData value itself.
     */
    private boolean onChangeViewModelSeeMoreVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSeeMoreVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 belongs to the strategy, not the view model, so its bit 0x2 is tested only inside the
     * strategy block, through mask 0x900002.
     */
    private boolean onChangeQuickAccessStrategyLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> QuickAccessStrategyLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 triggers only the restart button's visibility write, under mask 0xc00004.
     */
    private boolean onChangeViewModelRestartButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRestartButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemDescription(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelItemDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 triggers the progress re-read and setProgressPercentValue, and nothing else.
     */
    private boolean onChangeViewModelProgressPercent(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * NonNullMutableLiveData slots (5, 11, 14 and 15) are handled exactly like plain LiveData
     * here; the narrower type only changes the cast in onFieldChange.
     */
    private boolean onChangeViewModelIsEpisodeTitleVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelIsEpisodeTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 covers both the text and the link mapping of the see-more label, since both are
     * taken from one MoreButtonState value.
     */
    private boolean onChangeViewModelMoreButtonState(androidx.lifecycle.LiveData<com.sybenia.android.neutron.enhanced.details.description.MoreButtonState> ViewModelMoreButtonState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watchlist visibility (0x80) and watchlist button data (0x200) are separate slots, so a data
     * change does not re-run the visibility write.
     */
    private boolean onChangeViewModelWatchlistButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWatchlistButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlayButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWatchlistButtonData(androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData> ViewModelWatchlistButtonData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, is also owned by the strategy; it drives only the play button's right
     * drawable.
     */
    private boolean onChangeQuickAccessStrategyButtonIcon(androidx.lifecycle.LiveData<java.lang.Integer> QuickAccessStrategyButtonIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000; a null value later unboxes to 0 and is set as the description's max lines.
     */
    private boolean onChangeViewModelItemDescriptionMaxLines(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelItemDescriptionMaxLines, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes the episode title text only; its visibility has its own slot 5.
     */
    private boolean onChangeViewModelEpisodeTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelEpisodeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrailerButtonVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelTrailerButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelLogoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelProgressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000, is the last slot owned by the strategy and feeds the play button text.
     */
    private boolean onChangeQuickAccessStrategyButtonText(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> QuickAccessStrategyButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-reads the tertiary list and passes it whole to setData.
     */
    private boolean onChangeViewModelTertiaryData(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData>> ViewModelTertiaryData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 is the highest LiveData bit. The next bit up, 0x100000, belongs to the strategy
     * variable, so adding a slot 20 would require moving the variable and refresh bits and every
     * mask that uses them.
     */
    private boolean onChangeViewModelProgressBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind pass in two phases. First it reads each source whose bit is set
     * into locals, re-registering LiveData observers as it goes; then it writes to the views, each
     * write guarded by the same mask as its read, so a view is touched only when its input may
     * have changed.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means a change that arrives while the views
        // are being updated sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once so the whole pass works on one consistent set even if a
        // setter runs meanwhile.
        QuickAccessStrategy quickAccessStrategy = mQuickAccessStrategy;
        ErrorDrawable errorDrawable = mErrorDrawable;
        EnhancedDetailsViewModel viewModel = mViewModel;

        // These stay null when their bit is clear or the strategy is null. The guarded writes
        // below run only when the matching bit is set, so a null default is never pushed for a
        // source that did not change.
        IText quickAccessStrategyButtonTextGetValue = null;
        Integer quickAccessStrategyButtonIconGetValue = null;
        BindingActionImpl2 quickAccessStrategyOnButtonClick = null;
        Boolean quickAccessStrategyLoadingVisibleGetValue = null;

        // 0x920402 is the union of the strategy bit 0x100000, the three strategy LiveData bits
        // 0x2, 0x400 and 0x20000, and the full refresh; it skips all strategy reads when none of
        // them changed.
        if ((dirtyFlags & 0x920402L) != 0) {
            if ((dirtyFlags & 0x900002L) != 0) {
                LiveData<Boolean> quickAccessStrategyLoadingVisible = null;
                if (quickAccessStrategy != null) {
                    // read quickAccessStrategy.loadingVisible
                    quickAccessStrategyLoadingVisible = quickAccessStrategy.getLoadingVisible();
                }
                // Registering the current LiveData, or null when there is no strategy, moves the
                // slot 1 observer off any previous strategy's LiveData, so an old source stops
                // marking this binding dirty.
                updateLiveDataRegistration(1, quickAccessStrategyLoadingVisible);
                if (quickAccessStrategyLoadingVisible != null) {
                    quickAccessStrategyLoadingVisibleGetValue = quickAccessStrategyLoadingVisible.getValue();
                }
            }
            // The click adapter depends only on the strategy instance, not on any LiveData, so
            // mask 0x900000 has no slot bit. With a null strategy the local stays null and the
            // play button gets a null action.
            if ((dirtyFlags & 0x900000L) != 0 && quickAccessStrategy != null) {
                // read quickAccessStrategy::onButtonClick
                if (mQuickAccessStrategyOnButtonClickComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    mQuickAccessStrategyOnButtonClickComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl2();
                }
                // setValue re-points the cached adapter and returns it, so the same object is
                // handed to the click-sound adapter on every pass.
                quickAccessStrategyOnButtonClick = mQuickAccessStrategyOnButtonClickComSybeniaSharedAndroidDatabindingBindingAction.setValue(quickAccessStrategy);
            }
            if ((dirtyFlags & 0x900400L) != 0) {
                LiveData<Integer> quickAccessStrategyButtonIcon = null;
                if (quickAccessStrategy != null) {
                    // read quickAccessStrategy.buttonIcon
                    quickAccessStrategyButtonIcon = quickAccessStrategy.getButtonIcon();
                }
                updateLiveDataRegistration(10, quickAccessStrategyButtonIcon);
                if (quickAccessStrategyButtonIcon != null) {
                    quickAccessStrategyButtonIconGetValue = quickAccessStrategyButtonIcon.getValue();
                }
            }
            // Example: buttonText emits and onFieldChange(17) sets 0x20000. Here 0x920402 and
            // 0x920000 match while 0x900002 and 0x900400 do not, so only the text is re-read and
            // only playButton.setText runs.
            if ((dirtyFlags & 0x920000L) != 0) {
                LiveData<IText> quickAccessStrategyButtonText = null;
                if (quickAccessStrategy != null) {
                    // read quickAccessStrategy.buttonText
                    quickAccessStrategyButtonText = quickAccessStrategy.getButtonText();
                }
                updateLiveDataRegistration(17, quickAccessStrategyButtonText);
                if (quickAccessStrategyButtonText != null) {
                    quickAccessStrategyButtonTextGetValue = quickAccessStrategyButtonText.getValue();
                }
            }
        }

        // the main image depends on both the view model and the error drawable
        long imageDirtyFlags = dirtyFlags & 0xe00000L;
        // Locals for the view-model half: object locals stay null and the two int locals stay 0
        // unless their block runs.
        Boolean viewModelProgressBarVisibleGetValue = null;
        Boolean viewModelSeeMoreVisibilityGetValue = null;
        BindingActionImpl viewModelOnRestartButtonClick = null;
        BindingActionImpl1 viewModelOnTrailerButtonClicked = null;
        Boolean viewModelRestartButtonVisibleGetValue = null;
        // Held as int and filled through safeUnbox, so a missing or null value becomes 0.
        int viewModelProgressPercentUnboxed = 0;
        Boolean viewModelIsEpisodeTitleVisibleGetValue = null;
        IText viewModelMoreButtonStateGetText = null;
        Map<String, IText> viewModelMoreButtonStateGetLinkMapping = null;
        Boolean viewModelWatchlistButtonVisibleGetValue = null;
        Boolean viewModelPlayButtonVisibleGetValue = null;
        Boolean viewModelTitleVisibleGetValue = null;
        int viewModelItemDescriptionMaxLinesUnboxed = 0;
        IText viewModelEpisodeTitleGetValue = null;
        Boolean viewModelTrailerButtonVisibleGetValue = null;
        IText viewModelProgressTextGetValue = null;
        List<TertiaryData> viewModelTertiaryDataGetValue = null;
        String viewModelImageUrl = null;
        OnImageLoadedListenerImpl viewModelOnLoaded = null;
        IText viewModelItemDescriptionGetValue = null;
        String viewModelLogoUrl = null;
        Boolean viewModelLogoVisibleGetValue = null;
        BindingActionImpl3 viewModelOnWatchlistClicked = null;
        IconButtonData viewModelWatchlistButtonDataGetValue = null;
        IText viewModelTitle = null;

        // 0xedfbfd covers every view-model bit plus 0x200000 and the full refresh, and leaves out
        // the strategy-only bits 0x2, 0x400, 0x20000 and 0x100000, so a pure strategy change skips
        // this whole block.
        if ((dirtyFlags & 0xedfbfdL) != 0) {
            // Each inner test pairs one slot bit with 0xc00000 (full refresh plus view-model
            // swap), so a slot is re-read when its own LiveData fires or when the view model
            // itself may have changed.
            if ((dirtyFlags & 0xc00001L) != 0) {
                LiveData<Boolean> viewModelSeeMoreVisibility = null;
                if (viewModel != null) {
                    // read viewModel.seeMoreVisibility
                    viewModelSeeMoreVisibility = viewModel.getSeeMoreVisibility();
                }
                updateLiveDataRegistration(0, viewModelSeeMoreVisibility);
                if (viewModelSeeMoreVisibility != null) {
                    viewModelSeeMoreVisibilityGetValue = viewModelSeeMoreVisibility.getValue();
                }
            }
            // Plain getters and method-reference adapters have no LiveData, so they refresh only
            // on a full refresh or a new view model; a new title or logoUrl on the same instance
            // waits for one of those. For a null view model these locals stay null.
            if ((dirtyFlags & 0xc00000L) != 0 && viewModel != null) {
                // read viewModel::onRestartButtonClick
                if (mViewModelOnRestartButtonClickComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    mViewModelOnRestartButtonClickComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl();
                }
                viewModelOnRestartButtonClick = mViewModelOnRestartButtonClickComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                // read viewModel::onLoaded
                if (mViewModelOnLoadedComSybeniaSharedAndroidDatabindingAdaptersOnImageLoadedListener == null) {
                    mViewModelOnLoadedComSybeniaSharedAndroidDatabindingAdaptersOnImageLoadedListener = new OnImageLoadedListenerImpl();
                }
                // This listener goes to the logo's image binding, not the main image.
                viewModelOnLoaded = mViewModelOnLoadedComSybeniaSharedAndroidDatabindingAdaptersOnImageLoadedListener.setValue(viewModel);
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel::onTrailerButtonClicked
                if (mViewModelOnTrailerButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    mViewModelOnTrailerButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1();
                }
                viewModelOnTrailerButtonClicked = mViewModelOnTrailerButtonClickedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                // read viewModel.logoUrl
                viewModelLogoUrl = viewModel.getLogoUrl();
                // read viewModel::onWatchlistClicked
                if (mViewModelOnWatchlistClickedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    mViewModelOnWatchlistClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl3();
                }
                viewModelOnWatchlistClicked = mViewModelOnWatchlistClickedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
            }
            // Same pattern for each slot from here on: fetch the LiveData, register it under its
            // slot id, then take its current value, which may still be null.
            if ((dirtyFlags & 0xc00004L) != 0) {
                LiveData<Boolean> viewModelRestartButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.restartButtonVisible
                    viewModelRestartButtonVisible = viewModel.getRestartButtonVisible();
                }
                updateLiveDataRegistration(2, viewModelRestartButtonVisible);
                if (viewModelRestartButtonVisible != null) {
                    viewModelRestartButtonVisibleGetValue = viewModelRestartButtonVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                LiveData<IText> viewModelItemDescription = null;
                if (viewModel != null) {
                    // read viewModel.itemDescription
                    viewModelItemDescription = viewModel.getItemDescription();
                }
                updateLiveDataRegistration(3, viewModelItemDescription);
                if (viewModelItemDescription != null) {
                    viewModelItemDescriptionGetValue = viewModelItemDescription.getValue();
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                LiveData<Integer> viewModelProgressPercent = null;
                if (viewModel != null) {
                    // read viewModel.progressPercent
                    viewModelProgressPercent = viewModel.getProgressPercent();
                }
                updateLiveDataRegistration(4, viewModelProgressPercent);
                // Example: progressPercent holding 42 yields 42; with no view model, no LiveData
                // or a null value, safeUnbox yields 0 and the bar is set to 0.
                viewModelProgressPercentUnboxed = ViewDataBinding.safeUnbox(viewModelProgressPercent != null ? viewModelProgressPercent.getValue() : null);
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                NonNullMutableLiveData<Boolean> viewModelIsEpisodeTitleVisible = null;
                if (viewModel != null) {
                    // read viewModel.isEpisodeTitleVisible
                    viewModelIsEpisodeTitleVisible = viewModel.isEpisodeTitleVisible();
                }
                updateLiveDataRegistration(5, viewModelIsEpisodeTitleVisible);
                if (viewModelIsEpisodeTitleVisible != null) {
                    viewModelIsEpisodeTitleVisibleGetValue = viewModelIsEpisodeTitleVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                LiveData<MoreButtonState> viewModelMoreButtonState = null;
                if (viewModel != null) {
                    // read viewModel.moreButtonState
                    viewModelMoreButtonState = viewModel.getMoreButtonState();
                }
                updateLiveDataRegistration(6, viewModelMoreButtonState);
                // A null LiveData or null value leaves both the text and the link mapping null,
                // and both are passed together to the see-more label.
                MoreButtonState viewModelMoreButtonStateGetValue = null;
                if (viewModelMoreButtonState != null) {
                    viewModelMoreButtonStateGetValue = viewModelMoreButtonState.getValue();
                }
                if (viewModelMoreButtonStateGetValue != null) {
                    viewModelMoreButtonStateGetLinkMapping = viewModelMoreButtonStateGetValue.getLinkMapping();
                    viewModelMoreButtonStateGetText = viewModelMoreButtonStateGetValue.getText();
                }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                LiveData<Boolean> viewModelWatchlistButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.watchlistButtonVisible
                    viewModelWatchlistButtonVisible = viewModel.getWatchlistButtonVisible();
                }
                updateLiveDataRegistration(7, viewModelWatchlistButtonVisible);
                if (viewModelWatchlistButtonVisible != null) {
                    viewModelWatchlistButtonVisibleGetValue = viewModelWatchlistButtonVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                LiveData<Boolean> viewModelPlayButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.playButtonVisible
                    viewModelPlayButtonVisible = viewModel.getPlayButtonVisible();
                }
                updateLiveDataRegistration(8, viewModelPlayButtonVisible);
                if (viewModelPlayButtonVisible != null) {
                    viewModelPlayButtonVisibleGetValue = viewModelPlayButtonVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                LiveData<IconButtonData> viewModelWatchlistButtonData = null;
                if (viewModel != null) {
                    // read viewModel.watchlistButtonData
                    viewModelWatchlistButtonData = viewModel.getWatchlistButtonData();
                }
                updateLiveDataRegistration(9, viewModelWatchlistButtonData);
                if (viewModelWatchlistButtonData != null) {
                    viewModelWatchlistButtonDataGetValue = viewModelWatchlistButtonData.getValue();
                }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                NonNullMutableLiveData<Boolean> viewModelTitleVisible = null;
                if (viewModel != null) {
                    // read viewModel.titleVisible
                    viewModelTitleVisible = viewModel.getTitleVisible();
                }
                updateLiveDataRegistration(11, viewModelTitleVisible);
                if (viewModelTitleVisible != null) {
                    viewModelTitleVisibleGetValue = viewModelTitleVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                LiveData<Integer> viewModelItemDescriptionMaxLines = null;
                if (viewModel != null) {
                    // read viewModel.itemDescriptionMaxLines
                    viewModelItemDescriptionMaxLines = viewModel.getItemDescriptionMaxLines();
                }
                updateLiveDataRegistration(12, viewModelItemDescriptionMaxLines);
                // A null max-lines value becomes 0, which is passed straight to setMaxLines on the
                // description.
                viewModelItemDescriptionMaxLinesUnboxed = ViewDataBinding.safeUnbox(viewModelItemDescriptionMaxLines != null
                        ? viewModelItemDescriptionMaxLines.getValue() : null);
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                LiveData<IText> viewModelEpisodeTitle = null;
                if (viewModel != null) {
                    // read viewModel.episodeTitle
                    viewModelEpisodeTitle = viewModel.getEpisodeTitle();
                }
                updateLiveDataRegistration(13, viewModelEpisodeTitle);
                if (viewModelEpisodeTitle != null) {
                    viewModelEpisodeTitleGetValue = viewModelEpisodeTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                NonNullMutableLiveData<Boolean> viewModelTrailerButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.trailerButtonVisible
                    viewModelTrailerButtonVisible = viewModel.getTrailerButtonVisible();
                }
                updateLiveDataRegistration(14, viewModelTrailerButtonVisible);
                if (viewModelTrailerButtonVisible != null) {
                    viewModelTrailerButtonVisibleGetValue = viewModelTrailerButtonVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                NonNullMutableLiveData<Boolean> viewModelLogoVisible = null;
                if (viewModel != null) {
                    // read viewModel.logoVisible
                    viewModelLogoVisible = viewModel.getLogoVisible();
                }
                updateLiveDataRegistration(15, viewModelLogoVisible);
                if (viewModelLogoVisible != null) {
                    viewModelLogoVisibleGetValue = viewModelLogoVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                LiveData<IText> viewModelProgressText = null;
                if (viewModel != null) {
                    // read viewModel.progressText
                    viewModelProgressText = viewModel.getProgressText();
                }
                updateLiveDataRegistration(16, viewModelProgressText);
                if (viewModelProgressText != null) {
                    viewModelProgressTextGetValue = viewModelProgressText.getValue();
                }
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                LiveData<List<TertiaryData>> viewModelTertiaryData = null;
                if (viewModel != null) {
                    // read viewModel.tertiaryData
                    viewModelTertiaryData = viewModel.getTertiaryData();
                }
                updateLiveDataRegistration(18, viewModelTertiaryData);
                if (viewModelTertiaryData != null) {
                    viewModelTertiaryDataGetValue = viewModelTertiaryData.getValue();
                }
            }
            // Uses imageDirtyFlags (0xe00000) rather than a 0xc0 mask because the main image must
            // also be redrawn when only the error drawable changes. imageUrl is a plain getter and
            // is not observed.
            if (imageDirtyFlags != 0 && viewModel != null) {
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getImageUrl();
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                LiveData<Boolean> viewModelProgressBarVisible = null;
                if (viewModel != null) {
                    // read viewModel.progressBarVisible
                    viewModelProgressBarVisible = viewModel.getProgressBarVisible();
                }
                updateLiveDataRegistration(19, viewModelProgressBarVisible);
                if (viewModelProgressBarVisible != null) {
                    viewModelProgressBarVisibleGetValue = viewModelProgressBarVisible.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01000L) != 0) {
            // Write phase: each guard repeats the read mask for the value it uses, so a write
            // never sends a default left by a skipped read.
            this.description.setMaxLines(viewModelItemDescriptionMaxLinesUnboxed);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            TextViewTextBindingAdaptersKt.setText(this.description, viewModelItemDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            TextViewTextBindingAdaptersKt.setText(this.episodeTitle, viewModelEpisodeTitleGetValue);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            // setVisibleOrGone receives the Boolean as read, which is null when the LiveData holds
            // no value; the third argument is false for every visibility write here.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.episodeTitle, viewModelIsEpisodeTitleVisibleGetValue, false);
        }
        if (imageDirtyFlags != 0) {
            // The main image gets its URL and the error drawable; the other positions are fixed
            // constants. This runs when the view model, the drawable or a full refresh is flagged.
            ImageViewBindingAdaptersKt._bindImageUrl(this.image, null, viewModelImageUrl, null, null, Boolean.TRUE, null, null, null, null, null, null, errorDrawable, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {
            // Grouped under 0xc00000 because each value here comes from a plain getter or a cached
            // adapter: the logo URL with the onLoaded listener, the click-sound actions for the
            // watchlist, restart and trailer buttons, the title text, and the same title as the
            // content description of the title/logo container.
            ImageViewBindingAdaptersKt._bindImageUrl(this.logo, null, viewModelLogoUrl, null, null, null, null, null, null, null, null, viewModelOnLoaded, null, null, null, null, null, null);
            BindingAdaptersKt._setOnClickSound(this.myListButton, null, viewModelOnWatchlistClicked, null);
            BindingAdaptersKt._setOnClickSound(this.restartButton, null, viewModelOnRestartButtonClick, null);
            TextViewTextBindingAdaptersKt.setText(this.title, viewModelTitle);
            ViewBindingAdaptersKt._contentDescription(this.titleLogoContainer, viewModelTitle, (Integer) null);
            BindingAdaptersKt._setOnClickSound(this.trailerButton, null, viewModelOnTrailerButtonClicked, null);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.logo, viewModelLogoVisibleGetValue, false);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            this.myListButton.setButtonData(viewModelWatchlistButtonDataGetValue);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.myListButton, viewModelWatchlistButtonVisibleGetValue, false);
        }
        // Bound only on the full-refresh bit because neither call depends on a variable: the play
        // button alignment and the see-more link listener are set on the first pass and again
        // after invalidateAll.
        if ((dirtyFlags & 0x800000L) != 0) {
            LinearLayoutBindingAdaptersKt._alignParentHorizontalContent(this.playButton, true);
            this.seeMore.setOnLinkClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x900400L) != 0) {
            // Icon and text come from separate strategy LiveData slots (10 and 17), so each is
            // written under its own mask.
            PaladinButtonBindingAdaptersKt.setDrawableRight(this.playButton, quickAccessStrategyButtonIconGetValue);
        }
        if ((dirtyFlags & 0x920000L) != 0) {
            this.playButton.setText(quickAccessStrategyButtonTextGetValue);
        }
        if ((dirtyFlags & 0x900002L) != 0) {
            this.playButton.setPreloadingVisible(quickAccessStrategyLoadingVisibleGetValue);
        }
        if ((dirtyFlags & 0x900000L) != 0) {
            // Null when the strategy is null, which hands a null action to the click-sound
            // adapter.
            BindingAdaptersKt._setOnClickSound(this.playButton, null, quickAccessStrategyOnButtonClick, null);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            // Play button visibility comes from the view model (slot 8) while its content comes
            // from the strategy, so swapping either variable alone leaves the other side
            // untouched.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.playButton, viewModelPlayButtonVisibleGetValue, false);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            this.progressBar.setProgressPercentValue(viewModelProgressPercentUnboxed);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            this.progressBar.setTimeLeftText(viewModelProgressTextGetValue);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressBar, viewModelProgressBarVisibleGetValue, false);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.restartButton, viewModelRestartButtonVisibleGetValue, false);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            // Text and link mapping of the see-more label are set together from one
            // MoreButtonState; the link listener itself was attached under the full-refresh bit.
            PaladinLinkTextViewBindingAdaptersKt._setTextWithLink(this.seeMore, viewModelMoreButtonStateGetText, viewModelMoreButtonStateGetLinkMapping);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.seeMore, viewModelSeeMoreVisibilityGetValue, false);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            // The tertiary view receives the list as read, null included.
            this.tertiaryData.setData(viewModelTertiaryDataGetValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.title, viewModelTitleVisibleGetValue, false);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.trailerButton, viewModelTrailerButtonVisibleGetValue, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnLinkClicked(int sourceId , java.lang.String view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel viewModel = mViewModel;



        // onSeeMoreClicked runs only when a view model is set, so a click before setViewModel does
        // nothing; the local copy keeps a concurrent setViewModel(null) from clearing it between
        // the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSeeMoreClicked();
        }
    }
    // Inner Classes
    public static class BindingActionImpl2 implements BindingAction {
        /**
         * The strategy the play button action forwards to, rewritten on each rebind pass that
         * reads this adapter.
         */
        private com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy value;
        /**
         * Returns null for a null strategy, so callers pass no action at all rather than one whose
         * invoke would dereference null; otherwise it returns this same cached instance.
         */
        public BindingActionImpl2 setValue(com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        /**
         * Forwards to onButtonClick on the strategy held at click time, so setValue in the read
         * phase redirects clicks before the listener is even re-applied.
         */
        @Override
        public void invoke(){
            this.value.onButtonClick();
        }

    }
    /**
     * Restart action adapter with the same null-returning setValue pattern, invoking
     * onRestartButtonClick on the held view model.
     */
    public static class BindingActionImpl implements BindingAction {
        private com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel value;
        public BindingActionImpl setValue(com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void invoke(){
            this.value.onRestartButtonClick();
        }

    }
    /**
     * Trailer action adapter with the same pattern, invoking onTrailerButtonClicked on the held
     * view model.
     */
    public static class BindingActionImpl1 implements BindingAction {
        private com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel value;
        public BindingActionImpl1 setValue(com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void invoke(){
            this.value.onTrailerButtonClicked();
        }

    }
    /**
     * Image-loaded adapter for the logo binding; it forwards the loaded flag unchanged to onLoaded
     * on the held view model.
     */
    public static class OnImageLoadedListenerImpl implements OnImageLoadedListener {
        private com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel value;
        public OnImageLoadedListenerImpl setValue(com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onImageLoaded(boolean loaded){
            this.value.onLoaded(loaded);
        }

    }
    /**
     * Watchlist action adapter given to myListButton, invoking onWatchlistClicked on the held view
     * model.
     */
    public static class BindingActionImpl3 implements BindingAction {
        private com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel value;
        public BindingActionImpl3 setValue(com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void invoke(){
            this.value.onWatchlistClicked();
        }

    }
}
