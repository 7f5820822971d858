/*
 * Builds the account-type social provider by wiring all of its network access once, during
 * construction. Seven gateways are created from the factory. Five are wrapped in per-area
 * operation objects, and everything is combined into one RalleriaSocialOperations. A single
 * NetworkResultMapper, built from the given error converter, is handed to each operation object
 * and to the combined operations, so every area reports failures as NetworkErrorModel through the
 * same converter. The factory and converter are plain constructor parameters, not properties, so
 * they are used only inside init and are not kept afterwards.
 */
package com.ralleria.android.auth.account.ralleria.internal

import com.ralleria.android.auth.account.ralleria.api.coroutines.ContinueWatchingSocialOperations
import com.ralleria.android.auth.account.ralleria.api.coroutines.DevicesSocialOperations
import com.ralleria.android.auth.account.ralleria.api.coroutines.ParentalPinSocialOperations
import com.ralleria.android.auth.account.ralleria.api.coroutines.ProfilesSocialOperations
import com.ralleria.android.auth.account.ralleria.api.coroutines.SearchAndSelectedSocialOperations
import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialProvider
import com.ralleria.android.auth.account.ralleria.internal.continuewatching.ContinueWatchingSocialOperationsImpl
import com.ralleria.android.auth.account.ralleria.internal.continuewatching.gateway.ContinueWatchingGateway
import com.ralleria.android.auth.account.ralleria.internal.parentalpin.ParentalPinSocialOperationsImpl
import com.ralleria.android.auth.account.ralleria.internal.parentalpin.gateway.ParentalPinGateway
import com.ralleria.android.auth.account.ralleria.internal.profiles.ProfilesSocialOperationsImpl
import com.ralleria.android.auth.account.ralleria.internal.profiles.gateway.RalleriaAccountProfilesGateway
import com.ralleria.android.auth.account.ralleria.internal.searchandselected.SearchAndSelectedSocialOperationsImpl
import com.ralleria.android.auth.account.ralleria.internal.searchandselected.gateway.SearchAndSelectedGateway
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.gateway.RalleriaAccountAccessGateway
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.gateway.RalleriaAccountDevicesGateway
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.gateway.RalleriaAccountManagementGateway
import com.ralleria.android.auth.api.base.model.SocialProviderType
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper

class RalleriaSocialProviderImpl(
    networkServicesFactory: NetworkServicesFactory,
    networkErrorModelConverter: NetworkErrorModelConverter,
) : RalleriaSocialProvider {

    /**
     * The type is set at declaration and does not depend on any constructor argument, so every
     * instance reports the same type.
     */
    override val type: SocialProviderType = SocialProviderType.RALLERIA_ACCOUNT

    /**
     * There is no initializer, so init must assign this exactly once. Kotlin rejects the class if
     * any path through init leaves it unset.
     */
    override val socialOperations: RalleriaSocialOperations

    init {
        // Only one instance is created, not one per area, so a different converter here changes
        // the error mapping of every operation at once.
        val networkResultMapper = NetworkResultMapper(networkErrorModelConverter)

        // Each gateway is requested from the factory by its interface class. How the gateway is
        // implemented is left entirely to the factory.
        val ralleriaAccountAccessGateway =
            networkServicesFactory.create(RalleriaAccountAccessGateway::class)
        val ralleriaAccountManagementGateway =
            networkServicesFactory.create(RalleriaAccountManagementGateway::class)
        val ralleriaAccountDevicesGateway =
            networkServicesFactory.create(RalleriaAccountDevicesGateway::class)
        val ralleriaParentalPinGateway =
            networkServicesFactory.create(ParentalPinGateway::class)

        // These two gateways are used only by their matching wrapper objects below, not by the
        // combined operations directly.
        val ralleriaSearchAndSelectedGateway = networkServicesFactory.create(SearchAndSelectedGateway::class)
        val ralleriaContinueWatchingGateway =  networkServicesFactory.create(ContinueWatchingGateway::class)

        // Devices, profiles, parental pin, search-and-selected and continue-watching are wrapped
        // in their own operation objects. The access and management gateways are passed to
        // RalleriaSocialOperationsImpl unwrapped.
        val devicesOperations =
            DevicesSocialOperationsImpl(ralleriaAccountDevicesGateway, networkResultMapper)

        // None of these create calls takes another's result as input, so their order among
        // themselves carries no dependency.
        val ralleriaProfilesGateway =
            networkServicesFactory.create(RalleriaAccountProfilesGateway::class)

        val ralleriaProfilesOperations =
            ProfilesSocialOperationsImpl(ralleriaProfilesGateway, networkResultMapper)

        // The parental-pin wrapper gets the same shared mapper, so pin failures surface as
        // NetworkErrorModel like every other area.
        val parentalPinOperations =
            ParentalPinSocialOperationsImpl(ralleriaParentalPinGateway,networkResultMapper)

        val searchAndSelectedOperations =
            SearchAndSelectedSocialOperationsImpl(ralleriaSearchAndSelectedGateway,networkResultMapper)

        // Continue-watching is the last wrapper built. All five wrapper objects must exist before
        // the combined operations can be constructed from them.
        val continueWatchingOperations =
            ContinueWatchingSocialOperationsImpl(ralleriaContinueWatchingGateway,networkResultMapper)


        // Arguments are positional, so their order must match the RalleriaSocialOperationsImpl
        // constructor. The two gateways share no type with the operation objects, so a swap
        // between those groups would not compile.
        socialOperations = RalleriaSocialOperationsImpl(
            ralleriaAccountAccessGateway,
            ralleriaAccountManagementGateway,
            devicesOperations,
            ralleriaProfilesOperations,
            parentalPinOperations,
            searchAndSelectedOperations,
            continueWatchingOperations,
            networkResultMapper
        )
    }
}
