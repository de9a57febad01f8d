/*
 * Describes, as one closed set, the actions a product-configuration screen can send: lifecycle and
 * clearing signals, changes to configured products, toggling option groups, picking variations,
 * and cart or purchase clicks. Because the interface is sealed, a `when` expression over it must
 * cover every case, so a new action must be handled wherever such a `when` matches on it.
 */
package app.storedetail

import product.option.ConfiguredProduct
import product.option.ExtraOptionCollapsingGroup
import product.option.ExtraOptionVariation
import product.option.InitData
import product.option.OptionCollapsingGroup
import product.option.OptionVariation

sealed interface ProductConfigAction {
    data object AllCollapseGroups: ProductConfigAction
    data object OnScreenResumed: ProductConfigAction
    data object ClearSelectedDetailOption: ProductConfigAction

    /**
     * Each of these three actions carries the configured product it acts on.
     */
    data class DeleteConfiguredProduct(val configuredProduct: ConfiguredProduct): ProductConfigAction
    data class PlusConfiguredProduct(val configuredProduct: ConfiguredProduct): ProductConfigAction
    data class MinusConfiguredProduct(val configuredProduct: ConfiguredProduct): ProductConfigAction
    data class Init(
        val discountGuide: String?,
        val initData: InitData,
        val displayId: Long,
        val hasCoupon: Boolean,
        val hasChoiceDiscount: Boolean,
    ): ProductConfigAction

    data class ToggleCollapsingDetailOption(
        val item: OptionCollapsingGroup
    ): ProductConfigAction
    /**
     * Unlike ExtraDetailOptionVariationClick, this action also carries the index of the group the
     * variation belongs to.
     */
    data class DetailOptionVariationClick(
        val groupIndex: Int,
        val variation: OptionVariation,
    ): ProductConfigAction
    data class ToggleCollapsingExtraDetailOption(
        val item: ExtraOptionCollapsingGroup
    ): ProductConfigAction
    data class ExtraDetailOptionVariationClick(
        val variation: ExtraOptionVariation,
    ): ProductConfigAction
    data object Clear: ProductConfigAction
    data object ClickAddToCart: ProductConfigAction
    data object ClickDirectPurchase: ProductConfigAction
}
