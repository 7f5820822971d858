/*
 * Holds one module's spotlight state. fetchPromoInfo loads the promo on an IO thread and stores it
 * on the main thread in parentPromo, from which the header, description and view-more visibility
 * are derived. The background URL is set in the same callback. onViewMoreClicked reads the latest
 * stored promo, reports the click and then navigates, so it does nothing until a fetch has
 * succeeded.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.multiple

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.combineLatest
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPromoItemUseCase
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldPromo
import com.quadafen.playplex.main.model.isNotNullOrEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class SpotlightMultipleModuleViewModelDelegateImpl(
    private val getPromoItemUseCase: GetPromoItemUseCase,
    private val spotlightMultipleReporter: SpotlightMultipleReporter,
    private val module: Module,
    private val onNavDirection: (HomeNavDirection) -> Unit
) : SpotlightMultipleModuleViewModelDelegate {
    /**
     * Single source for the derived LiveData; it stays empty until a fetch succeeds, so none of
     * the mapped values emits before then.
     */
    private val parentPromo = MutableLiveData<Promo>()
    override val header: LiveData<IText> =
        parentPromo.map { promo -> Text.of(promo.headerText) }
    override val description: LiveData<IText> =
        parentPromo.map { promo -> Text.of(promo.shortDescription) }

    override val backgroundImageUrl = MutableLiveData<String?>()
    override val viewMoreVisible: LiveData<Boolean> =
        parentPromo.map { promo -> promo.displayViewMore() }

    /**
     * Recomputed whenever header or description changes, joining both texts through
     * BentoContentDescriptionCombiner.
     */
    override val contentDescription: LiveData<IText> =
        combineLatest(header, description) { title, description ->
            BentoContentDescriptionCombiner.of(title, description)
        }

    /**
     * The caller owns the returned Disposable and must dispose it to stop further updates;
     * failures are passed to onError.
     */
    override fun fetchPromoInfo(onError: (Throwable) -> Unit): Disposable {
        return getPromoItemUseCase.execute(module.dataSource)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = onError) { feed ->
                val promo = feed.toOldPromo()
                parentPromo.value = promo
                backgroundImageUrl.value = promo.heroImage?.url
            }
    }

    override fun onViewMoreClicked(
        positionInfo: PositionInfo, buttonText: String
    ) {
        // Reporting and navigation run only when editorial items exist; a missing promo or an
        // empty or null list ignores the click.
        parentPromo.value?.editorialItemsPromo?.takeIf { it.isNotNullOrEmpty() }?.let {
            val screen = HomeNavDirection.DetailsScreen(it, module)
            // Reporting runs before the navigation callback.
            spotlightMultipleReporter.onViewMoreActionClicked(positionInfo, buttonText, it, module, screen)
            onNavDirection(screen)
        }
    }

    /**
     * True only when both hold: with editorial items present but a different template type, the
     * button stays hidden.
     */
    private fun Promo.displayViewMore(): Boolean {
        return editorialItemsPromo.isNotNullOrEmpty()
                && module.templateType == TemplateType.SPOTLIGHT_MULTIPLE_COLLECTION
    }
}
