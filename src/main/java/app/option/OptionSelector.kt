/*
 * Tracks a shopper's step-by-step choice of product options and the list of configured products
 * built from those choices. initOptionData must run first: it builds a tree of option
 * combinations, restores any saved selections and sets up collapsible option and extra-option
 * groups. Each public method then derives a new immutable StoreOptionSelectionData from the
 * current state, stores it back and returns it. Option choices build up a path of names, one per
 * group depth, that is walked through the tree to reach a combination. Quantity, stock limits,
 * delete flags and totals are recomputed whenever the product list changes.
 */
package app.option

import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.user.network.model.store.detail.StoreExtraGroup
import kr.co.prinovo.user.network.model.store.detail.StoreItemComposition
import kr.co.prinovo.user.network.model.store.detail.StoreOptionCombination
import kr.co.prinovo.user.network.model.store.detail.StoreOptionGroup
import kr.co.prinovo.user.network.model.store.storage.SelectedGroup
import product.option.ConfiguredProduct
import product.option.ExtraOptionCollapsingGroup
import product.option.ExtraOptionVariation
import product.option.OptionCollapsingGroup
import product.option.OptionVariation
import kotlin.math.min

class OptionSelector {

    /**
     * Latest snapshot; every mutating method replaces it with the copy it returns, so callers and
     * later calls see the same data.
     */
    private var state = StoreOptionSelectionData()

    /**
     * When true, a non-extra product may be deleted only while more than one non-extra product
     * exists, and option groups start collapsed.
     */
    private var extraMode = false
    /**
     * Price of the combination flagged mainYn; option variations show their price relative to it,
     * and no difference is shown while it is null.
     */
    private var mainPrice: Int? = 0
    /**
     * Names picked so far, one per option group, with index equal to group depth; it forms the
     * lookup path into optionTree.
     */
    private val selectedNames: MutableList<String> = mutableListOf()
    /**
     * Nested maps keyed by option name per depth; a map reached by a full path holds its
     * combination under COMBINATION_NODE_KEY.
     */
    private var optionTree: MutableMap<String, Any> = mutableMapOf()

    // ===================================================================================
    // Global Public API
    // ===================================================================================
    fun allCollapseGroups() = state.let {
        // The copy is written back to state as well as returned, closing every option and extra
        // group at once.
        it.copy(
            optionGroupList = collapseOptionGroups().toImmutableList(),
            extraOptionGroupList = collapseExtraGroups().toImmutableList()
        ).apply {
            state = this
        }
    }

    /**
     * Group n can be opened only after n earlier names are picked; for example group index 2 needs
     * at least two entries in selectedNames.
     */
    fun areParentOptionsFilled(item: OptionCollapsingGroup): Boolean {
        return selectedNames.size >= item.index
    }

    /**
     * Returns false for a product not in the list; otherwise allows one more unit only while count
     * + 1 stays within its maxQuantity.
     */
    fun canPlusOptionCount(configuredProduct: ConfiguredProduct): Boolean {
        val target = state.configuredProductList.find { it.id == configuredProduct.id } ?: return false
        return target.maxQuantity >= target.count + 1
    }

    /**
     * mainPrice becomes null here, so price differences stay blank until initOptionData sets it
     * again.
     */
    fun clear(): StoreOptionSelectionData {
        optionTree.clear()
        selectedNames.clear()
        val cleared = StoreOptionSelectionData().also { state = it }
        mainPrice = null
        return cleared
    }

    /**
     * Keeps the configured products, group collapse flags and variations; only the in-progress
     * path and each group's highlighted choice are reset.
     */
    fun clearSelectedOption(): StoreOptionSelectionData {
        selectedNames.clear()
        return state.let { current ->
            val newOptionGroupList = current.optionGroupList.map {
                it.copy(selectedVariation = null)
            }
            current.copy(
                optionGroupList = newOptionGroupList.toImmutableList()
            ).also {
                state = it
            }
        }
    }

    /**
     * remove uses equality, so a product that matches nothing leaves the list unchanged, although
     * the totals are still recomputed.
     */
    fun deleteConfiguredProduct(configuredProduct: ConfiguredProduct): StoreOptionSelectionData {
        val newList = state.configuredProductList.toMutableList().apply {
            remove(configuredProduct)
        }

        // Removing a non-extra product can leave a single one, which then loses its delete flag in
        // extraMode.
        val updatedNewList = updateSingleFlags(newList)

        return state.copy(
            configuredProductList = updatedNewList.toImmutableList(),
            storageSize = totalCount(updatedNewList),
            totalPrice = totalPrice(updatedNewList)
        ).apply {
            state = this
        }
    }

    fun initOptionData(
        optionGroups: List<StoreOptionGroup>,
        extraOptionGroups: List<StoreExtraGroup>,
        optionCombinations: List<StoreOptionCombination>,
        selectedOptionGroup: List<SelectedGroup> = emptyList(),
        selectedExtraGroup: List<SelectedGroup> = emptyList(),
        extraMode: Boolean
    ): StoreOptionSelectionData? {
        // Set before the early return, so extraMode and mainPrice change even when null is
        // returned and state is left untouched.
        this@OptionSelector.extraMode = extraMode
        mainPrice = optionCombinations.find { it.mainYn }?.price
        if (optionCombinations.isEmpty()) return null
        // No option groups and exactly one combination means a plain product with no choices to
        // make.
        if (optionGroups.isEmpty() && optionCombinations.size == 1) {
            return buildSingleOptionData(
                combinations = optionCombinations,
                extraGroups = extraOptionGroups,
                selectedOptions = selectedOptionGroup,
                selectedExtras = selectedExtraGroup
            )
        }
        return buildOptionData(
            optionGroups = optionGroups,
            extraGroups = extraOptionGroups,
            combinations = optionCombinations,
            selectedOptions = selectedOptionGroup,
            selectedExtras = selectedExtraGroup
        )
    }

    /**
     * Only the last group maps to a concrete combination, so earlier depths always pass.
     */
    fun isStockAcceptable(depth: Int, variation: OptionVariation): Boolean {
        if (depth < state.optionGroupList.size - 1) {
            return true
        }

        if (variation.isSoldOut) return false

        // The current path plus this candidate name forms the full path; with no matching
        // combination the choice is rejected.
        val tempNames = selectedNames.toMutableList().also { it.add(variation.name) }
        val combo = findCombination(tempNames) ?: return false

        // The cap is the smaller of maxQuantity and stock when maxQuantity is positive, else stock
        // alone; maxQuantity 5 with stock 3 gives 3, and maxQuantity 0 with stock 7 gives 7.
        val maxQty = if (combo.maxQuantity > 0) min(
            combo.maxQuantity,
            combo.stock.toInt()
        ) else combo.stock.toInt()
        // A combination not yet in the list is acceptable, since the sold-out case was rejected
        // above.
        val currentQty = state.configuredProductList.find { it.id == combo.id }?.count ?: return true
        return currentQty + 1 <= maxQty
    }

    /**
     * Same rule for an extra: sold out is refused, an extra not yet added is allowed, and an added
     * one may grow while count + 1 stays within the cap.
     */
    fun isStockAcceptable(extraVariation: ExtraOptionVariation): Boolean {
        if (extraVariation.isSoldOut) return false
        val product =
            state.configuredProductList.find { it.id == extraVariation.id } ?: return true
        val maxQty = if (extraVariation.maxQuantity > 0) min(
            extraVariation.maxQuantity,
            extraVariation.stock.toInt()
        ) else extraVariation.stock.toInt()
        return product.count + 1 <= maxQty
    }

    /**
     * A product not found by id leaves the list as is, and only the totals are recomputed.
     */
    fun minusConfiguredProduct(configuredProduct: ConfiguredProduct): StoreOptionSelectionData {
        val list = state.configuredProductList.toMutableList()
        val idx = list.indexOfFirst { it.id == configuredProduct.id }
        if (idx != -1) {
            // Count never drops below 1, so 3 becomes 2 with minus still enabled, while 1 stays 1
            // with minus disabled.
            val newCount = maxOf(1, list[idx].count - 1)
            list[idx] = configuredProduct.copy(count = newCount, minusEnabled = newCount > 1)
        }
        return state.copy(
            configuredProductList = list.toImmutableList(),
            storageSize = totalCount(list),
            totalPrice = totalPrice(list)
        ).also { state = it }
    }

    /**
     * No maxQuantity check is made here; canPlusOptionCount performs that test.
     */
    fun plusConfiguredProduct(configuredProduct: ConfiguredProduct): StoreOptionSelectionData {
        val list = state.configuredProductList.toMutableList()
        val idx = list.indexOfFirst { it.id == configuredProduct.id }
        if (idx != -1) {
            // The stored count is incremented, but the other fields are copied from the argument
            // rather than the list entry.
            val newCount = list[idx].count + 1
            list[idx] = configuredProduct.copy(count = newCount, minusEnabled = newCount > 1)
        }
        return state.copy(
            configuredProductList = list.toImmutableList(),
            storageSize = totalCount(list),
            totalPrice = totalPrice(list)
        ).also { state = it }
    }

    /**
     * A new extra is inserted at the front, while a repeat one has its count raised by one; extra
     * groups are then closed.
     */
    fun selectExtraOptionVariation(variation: ExtraOptionVariation): StoreOptionSelectionData {
        val productList = mergeConfiguredProduct(createExtraProduct(variation))
        return state.copy(
            configuredProductList = productList.toImmutableList(),
            extraOptionGroupList = collapseExtraGroups().toImmutableList(),
            storageSize = totalCount(productList),
            totalPrice = totalPrice(productList)
        ).also { state = it }
    }

    /**
     * Choosing in the last group completes a combination and adds it to the list; any earlier
     * depth records the name and opens the next group with stock and prices for the path so far.
     */
    fun selectOptionVariation(
        depth: Int,
        variation: OptionVariation
    ): StoreOptionSelectionData {
        // 마지막 옵션 선택
        return if (depth == state.optionGroupList.size - 1) {
            // Appending the last name completes the path; buildCurrentProduct empties
            // selectedNames when it finds a combination.
            selectedNames.add(variation.name)

            // With no combination for the path, the product list stays as before, but the groups
            // are still reset.
            val finalProduct = buildCurrentProduct()
            val productList = finalProduct?.let { mergeConfiguredProduct(it) } ?: state.configuredProductList
            state.copy(
                configuredProductList = sortExtrasFirst(productList).toImmutableList(),
                optionGroupList = state.optionGroupList.map { group ->
                    group.copy(
                        selectedVariation = null,
                        isCollapsed = true
                    )
                }.toImmutableList(),
                storageSize = totalCount(productList),
                totalPrice = totalPrice(productList)
            ).also { state = it }
        } else {
            // 추가 옵션 선택
            val nextDepth = depth + 1
            // The groups copy is edited by index and committed once at the end.
            val newGroups = state.optionGroupList.toMutableList()
            val lists = selectedNames.size

            // Re-picking an earlier depth replaces its name and drops every deeper choice, because
            // they may not exist under the new branch.
            if (depth <= lists - 1) {
                // 기존 제거 후 갱신 (perform index adaption)
                selectedNames[depth] = variation.name
                // Each pass removes the element at nextDepth, since later ones shift down. With
                // names [A, B, C] and depth 0, two passes leave [X], and groups 1 and 2 lose their
                // selection.
                for (i in nextDepth..<lists) {
                    selectedNames.removeAt(nextDepth)
                    newGroups[i] = newGroups[i].copy(selectedVariation = null)
                }
            } else {
                // 추가로 선택
                selectedNames.add(variation.name)
            }

            // The chosen group closes and shows its pick.
            newGroups[depth] = newGroups[depth].copy(
                selectedVariation = variation.name,
                isCollapsed = true
            )

            // The next group opens, with stock, sold-out, warning and price data read from the
            // tree at the current path. This requires depth + 1 to be a valid group index, which
            // holds because the last depth is handled above.
            newGroups[nextDepth] = newGroups[nextDepth].copy(
                isCollapsed = false,
                optionVariations = buildVariations(
                    map = optionTree,
                    names = selectedNames,
                    variations = state.optionGroupList[nextDepth].optionVariations
                ).toImmutableList()
            )

            // Only the groups change here; the product list and totals stay as they were until the
            // last group is chosen.
            state.copy(optionGroupList = newGroups.toImmutableList()).also { state = it }
        }
    }

    /**
     * Opens or closes the tapped extra group and closes all other extra groups and every option
     * group, so at most one panel is open across both lists. The new flag comes from the passed
     * item, not from state.
     */
    fun toggleExtraOption(item: ExtraOptionCollapsingGroup): StoreOptionSelectionData {
        val newList =
            state.extraOptionGroupList.mapIndexed { index, s ->
                if (index == item.index) {
                    s.copy(isCollapsed = !item.isCollapsed)
                } else {
                    s.copy(isCollapsed = true)
                }
            }.toImmutableList()
        return state.copy(
            optionGroupList = collapseOptionGroups().toImmutableList(),
            extraOptionGroupList = newList
        ).also { state = it }
    }

    /**
     * Mirror of toggleExtraOption for option groups: the tapped group flips and every other group,
     * including all extra groups, closes.
     */
    fun toggleOption(item: OptionCollapsingGroup): StoreOptionSelectionData {
        val newList =
            state.optionGroupList.mapIndexed { index, s ->
                if (index == item.index) {
                    s.copy(isCollapsed = !item.isCollapsed)
                } else {
                    s.copy(isCollapsed = true)
                }
            }.toImmutableList()
        return state.copy(
            optionGroupList = newList,
            extraOptionGroupList = collapseExtraGroups().toImmutableList()
        ).also { state = it }
    }

    // ===================================================================================
    // Internal Functions
    // ===================================================================================
    private fun buildOptionData(
        optionGroups: List<StoreOptionGroup>,
        extraGroups: List<StoreExtraGroup>,
        combinations: List<StoreOptionCombination>,
        selectedOptions: List<SelectedGroup>,
        selectedExtras: List<SelectedGroup>
    ): StoreOptionSelectionData {
        // The tree must exist before buildVariations and findCombination are used, and it is kept
        // for later selection calls.
        optionTree = buildCombinationTree(combinations)

        // Restored products are deletable, subject to the extraMode rule inside
        // buildSelectedProducts.
        val selected = buildSelectedProducts(
            deletable = true,
            combinations = combinations,
            extraGroups = extraGroups,
            selectedOptions = selectedOptions,
            selectedExtras = selectedExtras
        )

        // Only the first group starts open, and only when nothing was restored and extraMode is
        // off. Only group 0 gets stock and price data from the tree now; each later group is
        // filled when the group before it is chosen.
        val newOptionGroups = optionGroups.mapIndexed { index, optionGroup ->
            OptionCollapsingGroup(
                index = index,
                groupName = optionGroup.name,
                isCollapsed = selectedOptions.isNotEmpty() || selectedExtras.isNotEmpty() || extraMode || index != 0,
                optionVariations = (if (index == 0) buildVariations(
                    optionTree,
                    emptyList(),
                    optionGroup.options.map { OptionVariation(name = it) }
                ) else optionGroup.options.map { OptionVariation(name = it) }).toImmutableList()
            )
        }.toImmutableList()

        // An extra is sold out only at stock 0. It warns when safetyStock is present and stock is
        // at or below it; for example stock 3 with safetyStock 5 warns.
        val newExtraGroups = extraGroups.mapIndexed { index, extraOptionGroup ->
            ExtraOptionCollapsingGroup(
                index = index,
                groupName = extraOptionGroup.groupName,
                optionVariations = extraOptionGroup.extrasOptions.map { extra ->
                    ExtraOptionVariation(
                        id = extra.id,
                        name = extra.name,
                        isSoldOut = extra.stock == 0L,
                        stock = extra.stock,
                        price = extra.price,
                        maxQuantity = extra.maxQuantity,
                        showWarningStock = extra.safetyStock?.let { customSafetyStock ->
                            extra.stock <= customSafetyStock
                        } ?: false
                    )
                }.toImmutableList()
            )
        }.toImmutableList()

        // Sorting affects only order, so the totals below use the unsorted list and give the same
        // sums.
        val sortedSelected = sortExtrasFirst(selected).toImmutableList()

        return StoreOptionSelectionData(
            configuredProductList = sortedSelected,
            optionGroupList = newOptionGroups,
            extraOptionGroupList = newExtraGroups,
            storageSize = totalCount(selected),
            totalPrice = totalPrice(selected)
        ).also { state = it }
    }

    /**
     * Handles a product with no option groups. optionTree is not rebuilt here, and optionGroupList
     * keeps its default.
     */
    private fun buildSingleOptionData(
        combinations: List<StoreOptionCombination>,
        extraGroups: List<StoreExtraGroup>,
        selectedOptions: List<SelectedGroup>,
        selectedExtras: List<SelectedGroup>
    ): StoreOptionSelectionData {
        val single = combinations.first()
        // Without saved selections the sole product is added right away with delete disabled, so
        // the product list is never empty.
        val configuredProductList = if (selectedOptions.isEmpty() && selectedExtras.isEmpty()) {
            listOf(
                ConfiguredProduct(
                    id = single.id,
                    summary = single.selectableOptions.joinToString(", "),
                    price = single.price,
                    maxQuantity = if (single.maxQuantity > 0) min(
                        single.maxQuantity,
                        single.stock.toInt()
                    ) else single.stock.toInt(),
                    deleteEnabled = false
                )
            )
        } else {
            // Restored combinations are non-deletable here; restored extras stay deletable.
            buildSelectedProducts(
                deletable = false,
                combinations = combinations,
                extraGroups = extraGroups,
                selectedOptions = selectedOptions,
                selectedExtras = selectedExtras
            )
        }

        // Uses the same extra-group mapping and stock-warning rule as buildOptionData.
        val newExtraGroups = extraGroups.mapIndexed { index, extraOptionGroup ->
            ExtraOptionCollapsingGroup(
                index = index,
                groupName = extraOptionGroup.groupName,
                optionVariations = extraOptionGroup.extrasOptions.map { extra ->
                    ExtraOptionVariation(
                        id = extra.id,
                        name = extra.name,
                        isSoldOut = extra.stock == 0L,
                        stock = extra.stock,
                        price = extra.price,
                        maxQuantity = extra.maxQuantity,
                        showWarningStock = extra.safetyStock?.let { customSafetyStock ->
                            extra.stock <= customSafetyStock
                        } ?: false
                    )
                }.toImmutableList()
            )
        }.toImmutableList()

        val sortedSelected = sortExtrasFirst(configuredProductList).toImmutableList()

        return StoreOptionSelectionData(
            // empty option group for single product
            extraOptionGroupList = newExtraGroups,
            configuredProductList = sortedSelected,
            storageSize = totalCount(configuredProductList),
            totalPrice = totalPrice(configuredProductList)
        ).also { state = it }
    }

    /**
     * Combinations [Red, S] and [Red, M] give {Red: {S: {KEY: c1}, M: {KEY: c2}}}. A later
     * combination with the same full path replaces an earlier one, and a combination with no
     * options adds nothing.
     */
    private fun buildCombinationTree(
        combos: List<StoreOptionCombination>
    ): MutableMap<String, Any> {
        val root = mutableMapOf<String, Any>()
        for (combo in combos) {
            var node = root
            val len = combo.selectableOptions.size
            combo.selectableOptions.forEachIndexed { idx, key ->
                val isLeaf = idx == len - 1
                // An existing child map is reused, so combinations that share a prefix share
                // branches.
                val next = (node[key] as? MutableMap<String, Any>) ?: mutableMapOf()
                if (isLeaf) {
                    // The combination sits beside any child keys in the map for its last name, and
                    // the map itself stays under that name.
                    next[COMBINATION_NODE_KEY] = combo
                    node[key] = next
                } else {
                    node[key] = next
                    node = next
                }
            }
        }
        return root
    }

    /**
     * Builds display data for one group under the given path. stock and sold-out come from
     * totalStock of the whole subtree below each name, while price difference and safety warning
     * come only when that name's map holds a combination.
     */
    private fun buildVariations(
        map: Map<String, Any>,
        names: List<String>,
        variations: List<OptionVariation>
    ): List<OptionVariation> {
        // A missing step falls back to an empty map, so every variation then shows stock 0 and is
        // marked sold out.
        val current = names.fold(map) { acc, k -> acc[k] as? MutableMap<String, Any> ?: mutableMapOf() }
        val mainPrice = mainPrice
        return variations.map { variation ->
            OptionVariation(
                name = variation.name,
                isSoldOut = totalStock(current[variation.name]) <= 0L,
                stock = totalStock(current[variation.name]),
                priceDifferent = if (mainPrice != null) {
                    // With mainPrice 10000 and a combination price of 12000 the difference is
                    // 2000; an inner node with no combination gives null.
                    val actual = findNodePrice(current[variation.name])
                    if (actual != null) actual - mainPrice else null
                } else null,
                showWarningStock = findSafetyStock(current[variation.name]).let { safety ->
                    val actual = totalStock(current[variation.name])
                    // An inner node, or a safetyStock of 0, never warns; with safety 5 and stock 4
                    // the warning shows.
                    if (safety != null && safety > 0L) actual <= safety else false
                }
            )
        }
    }

    /**
     * The summary joins the names in depth order, such as "Red, M". maxQuantity follows the same
     * min(maxQuantity, stock) rule.
     */
    private fun buildCurrentProduct(): ConfiguredProduct? {
        val name = selectedNames.joinToString(", ")
        val combination = findCombination(selectedNames) ?: return null
        // Clearing happens only after a match, ready for the next combination to be picked from
        // the first group.
        selectedNames.clear()
        return ConfiguredProduct(
            id = combination.id,
            summary = name,
            price = combination.price,
            maxQuantity = if (combination.maxQuantity > 0) min(
                combination.maxQuantity,
                combination.stock.toInt()
            ) else combination.stock.toInt()
        )
    }

    /**
     * Rebuilds products from saved selections. Ids that match no combination or extra are dropped,
     * and the result lists combinations before extras.
     */
    private fun buildSelectedProducts(
        deletable: Boolean,
        combinations: List<StoreOptionCombination>,
        extraGroups: List<StoreExtraGroup>,
        selectedOptions: List<SelectedGroup>,
        selectedExtras: List<SelectedGroup>
    ): List<ConfiguredProduct> {
        val selectedByCombo = selectedOptions.mapNotNull { selected ->
            val combo = combinations.find { it.id == selected.itemCompositionId }
            combo?.let {
                // In extraMode a restored combination is deletable only when more than one
                // combination selection was saved.
                ConfiguredProduct(
                    summary = combo.selectableOptions.joinToString(", "),
                    id = combo.id,
                    price = combo.price,
                    maxQuantity = if (combo.maxQuantity > 0) min(
                        combo.maxQuantity,
                        combo.stock.toInt()
                    ) else combo.stock.toInt(),
                    count = selected.count,
                    deleteEnabled = deletable && (extraMode.not() || selectedOptions.size > 1),
                    minusEnabled = selected.count > 1
                )
            }
        }

        // Extras are looked up by id across all extra groups and are always deletable.
        val selectedByExtra = selectedExtras.mapNotNull { selected ->
            val extra = findExtraComposition(selected.itemCompositionId, extraGroups)
            extra?.let {
                ConfiguredProduct(
                    summary = extra.name,
                    id = extra.id,
                    price = extra.price,
                    maxQuantity = if (extra.maxQuantity > 0) min(
                        extra.maxQuantity,
                        extra.stock.toInt()
                    ) else extra.stock.toInt(),
                    isExtra = true,
                    count = selected.count,
                    deleteEnabled = true,
                    minusEnabled = selected.count > 1
                )
            }
        }
        return selectedByCombo + selectedByExtra
    }

    /**
     * Walks optionTree along names; a missing step or a path ending above a combination returns
     * null.
     */
    private fun findCombination(
        names: List<String>
    ): StoreOptionCombination? {
        val node = names.fold(optionTree) { acc, k ->
            acc[k] as? MutableMap<String, Any> ?: mutableMapOf()
        }
        return node[COMBINATION_NODE_KEY] as? StoreOptionCombination
    }

    /**
     * Searches all groups flattened, so the first extra with a matching id wins.
     */
    private fun findExtraComposition(
        id: Long,
        extraGroups: List<StoreExtraGroup>
    ): StoreItemComposition? =
        extraGroups.flatMap { it.extrasOptions }.find { it.id == id }

    /**
     * Returns a price only for a combination or a map that holds one directly; deeper descendants
     * are not searched.
     */
    private fun findNodePrice(node: Any?): Int? = when (node) {
        is StoreOptionCombination -> node.price
        is Map<*, *> -> {
            if (COMBINATION_NODE_KEY in node) {
                findNodePrice(node[COMBINATION_NODE_KEY])
            } else null
        }
        else -> null
    }

    /**
     * Null and any other value give 0L, which buildVariations treats as no warning.
     */
    private fun findSafetyStock(node: Any?): Long? = when (node) {
        is StoreOptionCombination -> node.safetyStock
        is Map<*, *> -> findSafetyStock(node[COMBINATION_NODE_KEY])
        else -> 0L
    }

    /**
     * Each product's price is multiplied by its count, then summed.
     */
    private fun totalPrice(products: List<ConfiguredProduct>): Int {
        return products.sumOf { it.price * it.count }
    }

    /**
     * Sums units, not distinct products; for example counts 2 and 3 give 5.
     */
    private fun totalCount(selected: List<ConfiguredProduct>): Int {
        return selected.sumOf { it.count }
    }

    /**
     * Adds every combination's stock below a node, and a map holding a combination counts it
     * through COMBINATION_NODE_KEY.
     */
    private fun totalStock(node: Any?): Long = when (node) {
        is StoreOptionCombination -> node.stock
        is Map<*, *> -> {
            var sum = 0L
            for (value in node.values) {
                val add = totalStock(value)
                // Saturates instead of wrapping; for example Long.MAX_VALUE plus 5 stays
                // Long.MAX_VALUE.
                sum = if (sum > Long.MAX_VALUE - add) Long.MAX_VALUE else sum + add
            }
            // A negative total is also reported as Long.MAX_VALUE.
            if (sum < 0L) Long.MAX_VALUE else sum
        }
        else -> 0L
    }

    /**
     * Merges by id into a copy of the current list and leaves state unchanged; callers store the
     * result. No quantity cap is checked here.
     */
    private fun mergeConfiguredProduct(
        newProduct: ConfiguredProduct
    ): List<ConfiguredProduct> {
        val list = state.configuredProductList.toMutableList()
        val existing = list.find { it.id == newProduct.id }

        return if (existing != null) {
            // The index is taken from state's list, which matches the copy because nothing has
            // been changed yet.
            val idx = state.configuredProductList.indexOf(existing)
            val newCount = existing.count + 1
            list[idx] = existing.copy(count = newCount, minusEnabled = newCount > 1)
            return list
        } else {
            // Delete flags are refreshed only here, since incrementing an existing item does not
            // change how many non-extra products exist.
            list.add(0, newProduct)
            // 추가 선택 상품이 들어왔으니 다른 상품 삭제 가능
            return updateSingleFlags(list)
        }
    }

    /**
     * The cap follows the same min(maxQuantity, stock) rule as combinations.
     */
    private fun createExtraProduct(extraVariation: ExtraOptionVariation): ConfiguredProduct {
        return ConfiguredProduct(
            id = extraVariation.id,
            summary = extraVariation.name,
            isExtra = true,
            price = extraVariation.price,
            maxQuantity = if (extraVariation.maxQuantity > 0) min(
                extraVariation.maxQuantity,
                extraVariation.stock.toInt()
            ) else extraVariation.stock.toInt()
        )
    }

    /**
     * sortedWith is stable, so items keep their relative order within the extra and non-extra
     * groups.
     */
    private fun sortExtrasFirst(list: List<ConfiguredProduct>): List<ConfiguredProduct> =
        list.sortedWith(ExtraFirstComparator())

    /**
     * Outside extraMode, flags are returned as they are. In extraMode each non-extra product is
     * deletable only when at least two non-extra products exist, and extras are left untouched.
     */
    private fun updateSingleFlags(list: List<ConfiguredProduct>): List<ConfiguredProduct> {
        if (this.extraMode.not()) return list
        val nonExtraCount = list.count { !it.isExtra }
        return list.map { cp ->
            if (cp.isExtra.not()) {
                val shouldEnableDelete = nonExtraCount > 1
                cp.copy(deleteEnabled = shouldEnableDelete)
            } else cp
        }
    }

    /**
     * Reads from the current state; callers merge the result into the copy they commit.
     */
    private fun collapseOptionGroups(): List<OptionCollapsingGroup> {
        return state.optionGroupList.map { group ->
            group.copy(isCollapsed = true)
        }
    }

    private fun collapseExtraGroups(): List<ExtraOptionCollapsingGroup> {
        return state.extraOptionGroupList.map { group ->
            group.copy(isCollapsed = true)
        }
    }

    // ===================================================================================
    // Helpers
    // ===================================================================================
    companion object {
        /**
         * Marker key that separates the stored combination from the option-name keys within a tree
         * map.
         */
        private const val COMBINATION_NODE_KEY = "COMBINATION_NODE_KEY"
    }

    /**
     * Boolean order is false before true, so the swapped arguments place extras (true) ahead of
     * other products.
     */
    class ExtraFirstComparator : Comparator<ConfiguredProduct> {
        override fun compare(o1: ConfiguredProduct, o2: ConfiguredProduct): Int =
            compareValues(o2.isExtra, o1.isExtra)
    }
}
