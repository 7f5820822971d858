package com.ralleria.android.neutron.account.signup.ui.generated.callback;

/**
 * Forwards a dropdown selection to the binding that created it, with the source id that tells the
 * binding's callbacks apart.
 */
public final class OnDropdownItemSelectedListener implements com.sybenia.android.neutron.ds20.ui.model.dropdown.OnDropdownItemSelectedListener {
    final Listener mListener;
    final int mSourceId;

    public OnDropdownItemSelectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onSelected(com.sybenia.android.neutron.ds20.ui.model.dropdown.PaladinDropdownItem callbackArg_0) {
        mListener._internalCallbackOnSelected(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnSelected(int sourceId, com.sybenia.android.neutron.ds20.ui.model.dropdown.PaladinDropdownItem callbackArg_0);
    }
}
