/*
 * Declares the closed set of actions a product configurator can receive, each variant carrying
 * only the data its step needs. Because the interface is sealed, a when over ConfiguratorAction
 * can be exhaustive without an else branch, so adding a variant forces every such when to handle
 * it.
 */
package app.storecart

import kr.co.prinovo.user.network.model.store.storage.SelectedGroup
import kotlinx.collections.immutable.ImmutableList
import product.option.ConfiguredProduct
import product.option.ExtraOptionCollapsingGroup
import product.option.ExtraOptionVariation
import product.option.InitData
import product.option.OptionCollapsingGroup
import product.option.OptionVariation

sealed interface ConfiguratorAction {

    data class Init(
        val initData: InitData,
    ) : ConfiguratorAction

    /**
     * Both selection lists are typed as ImmutableList, so holders of this action get read-only
     * selections.
     */
    data class InitSelectedOptionGroups(
        val groupStorageId: Long,
        val selectedOptionGroups: ImmutableList<SelectedGroup>,
        val selectedExtraOptionGroups: ImmutableList<SelectedGroup>,
    ) : ConfiguratorAction

    data object ClearSelectedOption : ConfiguratorAction

    data object EditGroupStorage : ConfiguratorAction

    data class ToggleCollapsingOption(
        val item: OptionCollapsingGroup,
    ) : ConfiguratorAction

    data class ToggleCollapsingExtraOption(
        val item: ExtraOptionCollapsingGroup,
    ) : ConfiguratorAction

    data object AllCollapseGroups : ConfiguratorAction

    /**
     * Unlike ExtraOptionVariationClick, this carries a groupIndex alongside the variation.
     */
    data class OptionVariationClick(
        val groupIndex: Int,
        val variation: OptionVariation,
    ) : ConfiguratorAction

    data class ExtraOptionVariationClick(
        val variation: ExtraOptionVariation,
    ) : ConfiguratorAction

    /**
     * Plus, Minus and Delete each carry a whole ConfiguredProduct, so data-class equality makes
     * two actions equal when their products are equal.
     */
    data class PlusConfiguredProduct(
        val configuredProduct: ConfiguredProduct,
    ) : ConfiguratorAction

    data class MinusConfiguredProduct(
        val configuredProduct: ConfiguredProduct,
    ) : ConfiguratorAction

    data class DeleteConfiguredProduct(
        val configuredProduct: ConfiguredProduct,
    ) : ConfiguratorAction

    /**
     * Clear and ClearSelectedOption are separate singletons, and each prints as its own name.
     */
    data object Clear : ConfiguratorAction
}
