/*
 * Converts the view model's screen-state Flow into LiveData and observes it. On each binding pass
 * it copies the current SunsetData into the texts, visibility, logo and click listeners of the
 * container views. Construction, invalidateAll, setViewModel and LiveData changes each set every
 * dirty bit. executeBindings then rewrites all views from the current values, whichever bit was
 * set. The LiveData is only observed once a lifecycle owner is set.
 */
package com.sybenia.android.neutron.sunset.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.sunset.ui.BR;
import com.sybenia.android.neutron.sunset.ui.R;
import android.widget.ImageView;
import android.widget.TextView;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.sunset.ui.internal.BindableSunsetViewModel;
import com.sybenia.android.neutron.sunset.SunsetScreenViewState;
import com.sybenia.android.neutron.sunset.SunsetData;

/**
 * Binds the sunset_container layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class SunsetContainerBindingImpl extends SunsetContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views looked up by id: every view is found through its
        // binding tag in the layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * The Flow that was last converted. The conversion runs again only when getScreenState returns
     * a different object.
     */
    @Nullable
    private Object flowSrc0;
    /**
     * The LiveData made from flowSrc0 and registered in observable slot 0; null while there is no
     * view model.
     */
    @Nullable
    private androidx.lifecycle.LiveData<SunsetScreenViewState> flowLd0;
    /**
     * All bits set (-1) means everything must be rebound, and executeBindings resets it to 0; it
     * is read and written under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public SunsetContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 entries: the root ConstraintLayout at index 0 and the eight
        // tagged views at 1 to 8, in the superclass parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SunsetContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the single screen-state LiveData this binding observes.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (PaladinButton) bindings[6], (PaladinButton) bindings[7], (ImageView) bindings[8]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags the layout used to locate these views.
        this.background.setTag(null);
        this.logo.setTag(null);
        this.title.setTag(null);
        this.description.setTag(null);
        this.callToAction.setTag(null);
        this.promoButton.setTag(null);
        this.dismissButton.setTag(null);
        this.dismiss.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Starts fully dirty, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts. Once executeBindings has cleared the flags this returns false
            // until the next change.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BindableSunsetViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BindableSunsetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Notifies observers of the viewModel property; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change, such as a new LiveData value, marks the binding dirty;
        // returning true makes the base class schedule a pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = -1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the values are read, so a change that arrives during the
            // pass sets them again and hasPendingBindings reports it.
            mDirtyFlags = 0;
        }
        BindableSunsetViewModel v_viewModel = mViewModel;
        // getScreenState is typed as Object here and cast to a Flow below; with no view model
        // there is no state.
        Object fsrc0 = v_viewModel != null ? v_viewModel.getScreenState() : null;
        // Compared by reference. A view model whose getScreenState returns a new Flow gets a new
        // LiveData, while a pass with the same Flow keeps the old LiveData and its observer.
        if (fsrc0 != flowSrc0) {
            flowSrc0 = fsrc0;
            flowLd0 = fsrc0 == null ? null : androidx.lifecycle.FlowLiveDataConversions.asLiveData((kotlinx.coroutines.flow.Flow<SunsetScreenViewState>) fsrc0);
        }
        androidx.lifecycle.LiveData<SunsetScreenViewState> ld0 = flowLd0;
        // Points slot 0 at ld0, replacing any earlier LiveData, or stops observing when ld0 is
        // null; later values arrive through onFieldChange.
        updateLiveDataRegistration(0, ld0);
        // getValue is null before the LiveData has emitted. data is then null and every view below
        // takes its empty state.
        SunsetScreenViewState lv0 = ld0 != null ? ld0.getValue() : null;
        SunsetData data = lv0 != null ? lv0.getSunsetData() : null;
        // Title and description are resolved against the root view's resources.
        android.content.res.Resources res = getRoot().getResources();
        title.setText(data != null ? data.getTitle().get(res) : null);
        description.setText(data != null ? data.getDescription().get(res) : null);
        callToAction.setText(data != null ? data.getCallToActionText() : null);
        promoButton.setText(data != null ? data.getPromoButton() : null);
        // Example: data whose promo text is "" hides the button (GONE), as does missing data; any
        // non-empty text shows it.
        promoButton.setVisibility(data != null && !data.getPromoButton().isEmpty() ? View.VISIBLE : View.GONE);
        dismissButton.setText(data != null ? data.getLearnMoreButton() : null);
        // The dismiss icon shows only when data exists and is dismissable; dismissButton has no
        // visibility rule here.
        dismiss.setVisibility(data != null && data.getDismissable() ? View.VISIBLE : View.GONE);
        // The logo loader runs even with no data, and then it gets an empty URL string.
        com.sybenia.android.neutron.sunset.ui.internal.BindingAdapterKt.sunsetLogoLoader(logo, data != null ? data.getRedirectBrandLogoUrl() : "");
        // Each listener captures this pass's view model; with no view model the listeners are
        // removed and taps do nothing.
        promoButton.setOnClickListener(v_viewModel != null ? v -> v_viewModel.onPromoButtonPressed() : null);
        dismissButton.setOnClickListener(v_viewModel != null ? v -> v_viewModel.onLearnMoreButtonPressed() : null);
        dismiss.setOnClickListener(v_viewModel != null ? v -> v_viewModel.onDismissPressed() : null);
    }
}
