package com.ralleria.android.auth.inapppurchase.internal.base.repository

import com.ralleria.android.auth.inapppurchase.api.ErrorModelConverter
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel

/**
 * Tells store failures from network failures.
 */
internal interface InAppPurchaseErrorModelConverter<NetErrModel> : ErrorModelConverter<InAppPurchaseErrorModel<NetErrModel>>
