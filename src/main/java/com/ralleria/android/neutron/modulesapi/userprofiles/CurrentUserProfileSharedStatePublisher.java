package com.ralleria.android.neutron.modulesapi.userprofiles;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput;
import com.ralleria.android.auth.api.base.model.NetworkErrorModel;
import com.quadafen.util.OperationResult;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Shares the signed-in account's profiles and which one is current. Declared in Java so that
 * callers may read the state both as properties and through its getters.
 */
public interface CurrentUserProfileSharedStatePublisher {
    @NonNull
    ProfilesInfo getLatestProfilesInfo();

    /**
     * The current profile's avatar, null when there is no current profile.
     */
    @Nullable
    String getLatestCurrentProfileAvatar();

    @NonNull
    Observable<ProfilesInfo> getLatestProfilesInfoObservable();

    void onAppInitialized();

    /**
     * Loads the profiles again when the account has them.
     *
     * @param reportUserDetails true to report the number of profiles afterwards.
     */
    @NonNull
    Single<OperationResult<List<ProfileOutput>, NetworkErrorModel>> refreshProfileListIfNeeded(boolean reportUserDetails);

    @NonNull
    default Single<OperationResult<List<ProfileOutput>, NetworkErrorModel>> refreshProfileListIfNeeded() {
        return refreshProfileListIfNeeded(false);
    }
}
