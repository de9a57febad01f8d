/*
 * Turns configurator actions into new editor state by passing each selection change to the
 * injected OptionSelector and copying its result into storeOptionSelectionData. When a stock,
 * count or parent-option check fails, the state stays unchanged and a ShowSnackbar effect carries
 * a localized message. InitSelectedOptionGroups must run before EditGroupStorage, because it
 * supplies the group storage id that the edit request needs. EditGroupStorage only reads state: it
 * splits the configured products into regular and extra lists and emits them as ChangeOptions.
 */
package app.storecart

import android.content.Context
import app.option.OptionSelector
import app.option.StoreOptionSelectionData
import app.res2.StringResources
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.user.network.model.store.storage.GroupStorageEditRequest
import kr.co.prinovo.user.network.model.store.storage.SelectedGroupRequest

/**
 * The context is used only to resolve snackbar strings through getString, so it is the application
 * context rather than an activity.
 */
@HiltViewModel
class StoreCartOptionEditViewModel @Inject constructor(
  @ApplicationContext private val context: Context,
  private val storeOptionSelectionManager: @JvmSuppressWildcards OptionSelector,
) : BaseViewModel<StoreCartOptionEditState, ConfiguratorAction, OptionEditEffect>(
  initialState = StoreCartOptionEditState(),
) {

  /**
   * Every branch returns a state; effects are emitted alongside and never replace the returned
   * value.
   */
  override suspend fun reduceState(
    current: StoreCartOptionEditState,
    action: ConfiguratorAction
  ): StoreCartOptionEditState {
    return when(action){
      is ConfiguratorAction.AllCollapseGroups ->
        current.copy(storeOptionSelectionData = storeOptionSelectionManager.allCollapseGroups())
      is ConfiguratorAction.ClearSelectedOption ->
        current.copy(storeOptionSelectionData = storeOptionSelectionManager.clearSelectedOption())
      is ConfiguratorAction.Clear ->
        current.copy(storeOptionSelectionData = storeOptionSelectionManager.clear())
      is ConfiguratorAction.DeleteConfiguredProduct ->
        current.copy(storeOptionSelectionData = storeOptionSelectionManager.deleteConfiguredProduct(action.configuredProduct))
      is ConfiguratorAction.ExtraOptionVariationClick ->
        if (storeOptionSelectionManager.isStockAcceptable(action.variation)) {
          // Selection is applied only after isStockAcceptable returns true for this extra
          // variation.
          current.copy(storeOptionSelectionData = storeOptionSelectionManager.selectExtraOptionVariation(action.variation))
        }else{
          emitViewEvent(
            OptionEditEffect.ShowSnackbar(
              context.getString(
                StringResources.txt_option_stock_overflow
              )
            )
          )
          // Returning current leaves the rejected variation unselected, so the snackbar is the
          // only visible result.
          current
        }
      is ConfiguratorAction.Init -> {
        // The previously selected groups are passed along with the catalog groups and
        // combinations, so the selection can be built from an existing choice.
        val optionSelectionData = storeOptionSelectionManager.initOptionData(
          action.initData.optionGroups,
          action.initData.extraOptionGroups,
          action.initData.optionCombinations,
          action.initData.selectedOptionGroups,
          action.initData.selectedExtraGroups,
          true
        )
        // A null result resets the selection to a default StoreOptionSelectionData rather than
        // keeping the old data.
        current.copy(
          storeOptionSelectionData = optionSelectionData ?: StoreOptionSelectionData()
        )
      }
      is ConfiguratorAction.InitSelectedOptionGroups -> {
        // This is the only branch that sets groupStorageId; until it runs, the id stays at the
        // default 0L, which EditGroupStorage treats as unset.
        current.copy(
          groupStorageId = action.groupStorageId,
          selectedOptionGroups = action.selectedOptionGroups,
          selectedExtraGroups = action.selectedExtraOptionGroups
        )
      }
      is ConfiguratorAction.MinusConfiguredProduct ->
        current.copy(storeOptionSelectionData = storeOptionSelectionManager.minusConfiguredProduct(action.configuredProduct))
      is ConfiguratorAction.OptionVariationClick ->
        if (storeOptionSelectionManager.isStockAcceptable(action.groupIndex, action.variation)) {
          // Regular options are checked and selected by group index as well as variation, unlike
          // extra options.
          current.copy(
            storeOptionSelectionData = storeOptionSelectionManager.selectOptionVariation(
              action.groupIndex,
              action.variation
            )
          )
        } else {
          emitViewEvent(
            OptionEditEffect.ShowSnackbar(
              context.getString(
                StringResources.txt_option_stock_overflow
              )
            )
          )
          current
        }
      is ConfiguratorAction.PlusConfiguredProduct ->
        if (storeOptionSelectionManager.canPlusOptionCount(action.configuredProduct)) {
          // The count changes only when canPlusOptionCount allows one more unit.
          current.copy(storeOptionSelectionData = storeOptionSelectionManager.plusConfiguredProduct(action.configuredProduct))
        } else {
          emitViewEvent(
            OptionEditEffect.ShowSnackbar(
              context.getString(
                StringResources.txt_option_stock_overflow
              )
            )
          )
          current
        }
      is ConfiguratorAction.ToggleCollapsingExtraOption ->
        current.copy(storeOptionSelectionData = storeOptionSelectionManager.toggleExtraOption(action.item))
      is ConfiguratorAction.ToggleCollapsingOption ->
        if(storeOptionSelectionManager.areParentOptionsFilled(action.item)){
          // A regular option group toggles only when its parent options are filled, while extra
          // option groups toggle without any check.
          current.copy(storeOptionSelectionData = storeOptionSelectionManager.toggleOption(action.item))
        }else{
          emitViewEvent(
            OptionEditEffect.ShowSnackbar(
              context.getString(
                StringResources.txt_request_parent_option_filled
              )
            )
          )
          current
        }
      ConfiguratorAction.EditGroupStorage -> {
        // At least one non-extra option must be configured before the edit is requested
        if(current.storeOptionSelectionData.configuredProductList.isNotEmpty() && current.storeOptionSelectionData.configuredProductList.any { !it.isExtra }){
          // If the id is still 0L, nothing is emitted, not even a snackbar.
          if(current.groupStorageId != 0L){
            val groupStorageId = current.groupStorageId
            // Example: configured products [id 5, count 2, regular] and [id 9, count 1, extra]
            // give cartIds [(5, 2)] here and extraCartIds [(9, 1)] below.
            val cartIds = current.storeOptionSelectionData.configuredProductList.filter { !it.isExtra }.map { SelectedGroupRequest(
              itemCompositionId = it.id,
              count = it.count
            ) }
            val extraCartIds = current.storeOptionSelectionData.configuredProductList.filter { it.isExtra }.map { SelectedGroupRequest(
              itemCompositionId = it.id,
              count = it.count
            )}
            // Emitting the request is the whole action, because the state itself is not changed by
            // an edit.
            emitViewEvent(OptionEditEffect.ChangeOptions(groupStorageId = groupStorageId, request = GroupStorageEditRequest(cartIds, extraCartIds)))
          }
        }else{
          // This message appears when no regular (non-extra) product is configured, even if extra
          // products are.
          emitViewEvent(
            OptionEditEffect.ShowSnackbar(
              context.getString(
                StringResources.error_empty_option
              )
            )
          )
        }
        // Both paths return current unchanged, because the edit goes out only through the
        // ChangeOptions effect.
        current
      }
    }
  }
}
