package com.ralleria.android.auth.internal.accesssettings.repository

import com.sybenia.shared.android.device.type.DeviceType
import com.ralleria.android.auth.api.accesssettings.model.AccessFlowRoot
import com.ralleria.android.auth.api.accesssettings.model.AccessFlowType
import com.ralleria.android.auth.api.accesssettings.model.AccessSettingsEntity
import com.ralleria.android.auth.internal.initialization.boundary.AuthSuiteInternalConfiguration
import javax.inject.Inject

class AccessFlowRootsRepositoryImpl @Inject constructor(
    private val settingsRepository: AccessSettingsRepository,
    configuration: AuthSuiteInternalConfiguration
) : AccessFlowRootsRepository {

    /**
     * Read once at construction, so every later call uses the same device type.
     */
    private val deviceType = configuration.deviceType

    override suspend fun getAccessFlowRoots(): List<AccessFlowRoot> {
        val entity = settingsRepository.getAccessSettings()
        return getFlowRoots(entity)
    }

    /**
     * All five builders run on every call, and the list keeps their order. The list is empty when
     * the settings hold none of these sections. Each root carries the whole settings entity.
     */
    private fun getFlowRoots(entity: AccessSettingsEntity): List<AccessFlowRoot> {

        // We create each flow root only if needed, so if it's required by information provided by AccessSettingsRepository
        // If it's not created i.e. because given information is missing i.e. MSO is missing then we skip it because
        // we can't do anything with this information

        return sequenceOf(
            tryCreatingInAppPurchaseFlowRoot(entity),
            tryCreatingMvpdFlowRoot(entity),
            tryCreatingActivationCodeFlowRoot(entity),
            tryCreatingFreePreviewFlowRoot(entity),
            tryCreatingSocialAccountFlowRoot(entity)
        )
            // filter out null values (those flows which we were not able to create due to missing data)
            .filterNotNull()
            // convert to list
            .toList()
    }

    private fun tryCreatingInAppPurchaseFlowRoot(entity: AccessSettingsEntity): AccessFlowRoot? {
        if (entity.inAppPurchase == null) {
            return null
        } else {
            return createFlowRoot(entity, AccessFlowType.IN_APP_PURCHASE)
        }
    }

    private fun tryCreatingMvpdFlowRoot(entity: AccessSettingsEntity): AccessFlowRoot? {
        // MVPD and activation code both need MVPD settings but split on device type, so at most
        // one of them is ever produced.
        if (entity.mvpd == null || !isMvpdFlowCapable(deviceType)) {
            return null
        }
        return createFlowRoot(entity, AccessFlowType.MVPD)
    }

    private fun tryCreatingActivationCodeFlowRoot(entity: AccessSettingsEntity): AccessFlowRoot? {
        // This is the inverse of the MVPD check: only devices that can't run the MVPD flow get an
        // activation-code root.
        if (entity.mvpd == null || isMvpdFlowCapable(deviceType)) {
            return null
        }
        return createFlowRoot(entity, AccessFlowType.ACTIVATION_CODE)
    }

    private fun tryCreatingFreePreviewFlowRoot(entity: AccessSettingsEntity): AccessFlowRoot? {
        if (entity.freePreview == null) {
            return null
        } else {
            return createFlowRoot(entity, AccessFlowType.FREE_PREVIEW)
        }
    }

    private fun tryCreatingSocialAccountFlowRoot(entity: AccessSettingsEntity): AccessFlowRoot? {
        if (entity.socialAccount == null) {
            return null
        } else {
            return createFlowRoot(entity, AccessFlowType.SOCIAL_ACCOUNT)
        }
    }

    private fun createFlowRoot(
        entity: AccessSettingsEntity,
        type: AccessFlowType
    ): AccessFlowRoot {

        return AccessFlowRoot(
            type = type,
            settings = entity
        )
    }

    /**
     * This function returns boolean telling if user can authorize via MVPD flow on given device
     * This function should be changed if MVPD flow works differently on other platforms
     */
    private fun isMvpdFlowCapable(deviceType: DeviceType): Boolean {
        // Only TV is excluded. Any other DeviceType, including ones added later, counts as
        // MVPD-capable.
        return deviceType != DeviceType.TV
    }
}
