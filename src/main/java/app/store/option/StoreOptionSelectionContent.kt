/*
 * Renders a scrollable option-picker panel for a store product from one StoreOptionSelectionData
 * snapshot. It shows up to five parts in a fixed order: required option groups, extra option
 * groups, the list of configured products, a discount guide and a total-price row. Every part is
 * skipped when its data is empty. The composables hold no selection or collapse state of their
 * own. Each tap is passed upward through a callback, so the caller must update the state and
 * recompose before the panel changes. The option and extra sections share the collapsible section
 * and variation-row composables, and the configured-product list uses its own item composable.
 */
package app.store.option

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.HapticType
import app.common.performHapticWithType
import app.compose.noRippleClickable
import app.option.StoreOptionSelectionData
import app.store.StoreDiscountGuideContent
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import app.util.toCommaString
import component.selection.OutLinedCounting
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import product.option.ConfiguredProduct
import product.option.ExtraOptionCollapsingGroup
import product.option.ExtraOptionVariation
import product.option.OptionCollapsingGroup
import product.option.OptionVariation
import kotlinx.collections.immutable.ImmutableList

@Composable
fun StoreOptionSelectionContent(
    state: StoreOptionSelectionData,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    onOptionGroupClick: (OptionCollapsingGroup) -> Unit = {},
    onOptionVariationClick: (Int, OptionVariation) -> Unit = { _, _ -> },
    onExtraOptionGroupClick: (ExtraOptionCollapsingGroup) -> Unit = {},
    onExtraOptionVariationClick: (ExtraOptionVariation) -> Unit = {},
    onDeleteConfiguredProduct: (ConfiguredProduct) -> Unit = {},
    onPlusConfiguredProduct: (ConfiguredProduct) -> Unit = {},
    onMinusConfiguredProduct: (ConfiguredProduct) -> Unit = {},
) {
    // The whole panel scrolls as one column using the caller's scrollState, so a caller can keep
    // or restore the scroll position. Every row is composed eagerly, with no lazy list.
    Column(
        modifier = modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading and group list appear only when at least one option group exists. With an
        // empty list, the panel starts directly with the extra options or whatever section comes
        // next.
        if (state.optionGroupList.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = stringResource(StringResources.txt_option_selection),
                style = AppTheme.font.Label4_SB,
            )
            Spacer(Modifier.height(14.dp))
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The group's position is passed back with each variation tap. The caller learns
                // which group the variation belongs to without searching every group.
                state.optionGroupList.forEachIndexed { groupIndex, optionCollapsingGroup ->
                    StoreCollapsibleOptionSection(
                        modifier = Modifier.fillMaxWidth(),
                        groupName = optionCollapsingGroup.groupName,
                        collapsed = optionCollapsingGroup.isCollapsed,
                        selectedVariation = optionCollapsingGroup.selectedVariation,
                        variationsContent = {
                            optionCollapsingGroup.optionVariations.forEachIndexed { index, optionVariation ->
                                Box(contentAlignment = Alignment.TopStart) {
                                    // The variation's Box stacks its children, so this divider is
                                    // drawn over the top edge of the row. It separates each
                                    // variation from the header or from the row above it.
                                    if (index < optionCollapsingGroup.optionVariations.size) {
                                        CDSDivider(
                                            config = DividerConfig(
                                                scrollUnit = ScrollUnit.LINE,
                                                pageMarginType = PageMarginType.FULL,
                                            ),
                                        )
                                    }
                                    // The label depends on the price difference. Null or 0 shows
                                    // the bare name. A positive value such as 500 uses the
                                    // plus-format resource with the name and 500 through
                                    // toCommaString. Any negative value uses the minus-format
                                    // resource.
                                    val variationName = when {
                                        optionVariation.priceDifferent == null -> optionVariation.name
                                        optionVariation.priceDifferent == 0 -> optionVariation.name
                                        optionVariation.priceDifferent > 0 -> stringResource(
                                            StringResources.txt_option_name_with_price_plus,
                                            optionVariation.name,
                                            optionVariation.priceDifferent.toCommaString(),
                                        )

                                        else -> stringResource(
                                            StringResources.txt_option_name_with_price_minus,
                                            optionVariation.name,
                                            optionVariation.priceDifferent.toCommaString(),
                                        )
                                    }
                                    // Sold-out state and the optional stock warning are worked out
                                    // here. StoreOptionVariation decides which of the two to
                                    // display.
                                    StoreOptionVariation(
                                        name = variationName,
                                        soldOut = optionVariation.isSoldOut,
                                        warningText = if (optionVariation.showWarningStock) {
                                            // The variation's remaining stock count is put into
                                            // the warning string only when showWarningStock is
                                            // set.
                                            stringResource(StringResources.txt_remain_stock, optionVariation.stock)
                                        } else {
                                            // A null warning makes StoreOptionVariation show no
                                            // trailing label for an in-stock variation.
                                            null
                                        },
                                        onOptionVariationClick = {
                                            onOptionVariationClick.invoke(
                                                groupIndex,
                                                optionVariation,
                                            )
                                        },
                                    )
                                }
                            }
                        },
                        onExpandCollapseClick = {
                            onOptionGroupClick.invoke(optionCollapsingGroup)
                        },
                    )
                }
            }
        }
        // Extra option groups use the same collapsible layout as required options. Their taps pass
        // the group or variation object without an index.
        if (state.extraOptionGroupList.isNotEmpty()) {
            // The 28dp gap appears only when the option section is above it. This keeps the top of
            // the panel from starting with empty space.
            if (state.optionGroupList.isNotEmpty()) {
                Spacer(Modifier.height(28.dp))
            }
            Text(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = stringResource(StringResources.title_store_ordered_option),
                style = AppTheme.font.Label4_SB,
            )
            // This gap matches the 14dp gap under the option heading, so both sections line up the
            // same way.
            Spacer(Modifier.height(14.dp))
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each item here is an extra option group, even though the lambda parameter is
                // called variation.
                state.extraOptionGroupList.forEach { variation ->
                    StoreCollapsibleOptionSection(
                        modifier = Modifier.fillMaxWidth(),
                        groupName = variation.groupName,
                        collapsed = variation.isCollapsed,
                        selectedVariation = variation.selectedVariation,
                        variationsContent = {
                            variation.optionVariations.forEachIndexed { index, optionVariation ->
                                Box(contentAlignment = Alignment.TopStart) {
                                    // As in the option section, the divider is drawn at the top of
                                    // each variation row.
                                    if (index < variation.optionVariations.size) {
                                        CDSDivider(
                                            config = DividerConfig(
                                                scrollUnit = ScrollUnit.LINE,
                                                pageMarginType = PageMarginType.FULL,
                                            ),
                                        )
                                    }
                                    // Extra options always show their name together with their
                                    // price, even when the price is 0. Required options, by
                                    // contrast, may show the name alone.
                                    val variationName = stringResource(
                                        StringResources.txt_extra_option_summary,
                                        optionVariation.name,
                                        optionVariation.price.toCommaString(),
                                    )
                                    // Sold-out extras ignore taps inside StoreOptionVariation, so
                                    // onExtraOptionVariationClick only ever receives variations
                                    // that are not sold out.
                                    StoreOptionVariation(
                                        name = variationName,
                                        soldOut = optionVariation.isSoldOut,
                                        warningText = if (optionVariation.showWarningStock) {
                                            stringResource(
                                                StringResources.txt_remain_stock,
                                                optionVariation.stock,
                                            )
                                        } else {
                                            null
                                        },
                                        onOptionVariationClick = {
                                            onExtraOptionVariationClick.invoke(
                                                optionVariation,
                                            )
                                        },
                                    )
                                }
                            }
                        },
                        onExpandCollapseClick = {
                            onExtraOptionGroupClick.invoke(variation)
                        },
                    )
                }
            }
        }

        // The configured-product list appears only when at least one product has been configured.
        // Its three callbacks are passed through unchanged.
        if (state.configuredProductList.isNotEmpty()) {
            // The 16dp gap is added only if an option or extra section comes before it. For
            // example, with both option lists empty, the product list starts at the top with no
            // gap.
            if (state.optionGroupList.isNotEmpty() || state.extraOptionGroupList.isNotEmpty()) {
                Spacer(Modifier.height(16.dp))
            }
            StoreConfiguredOptionsSection(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                productList = state.configuredProductList,
                onDeleteConfiguredProduct = onDeleteConfiguredProduct,
                onPlusConfiguredProduct = onPlusConfiguredProduct,
                onMinusConfiguredProduct = onMinusConfiguredProduct,
            )
        }
        // A null or blank discount guide hides both the guide and its 12dp gap.
        state.discountGuide?.let { guide ->
            if (!guide.isBlank()) {
                Spacer(Modifier.height(12.dp))
                StoreDiscountGuideContent(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                    discountGuide = guide,
                )
            }
        }
        // The total row is shown only when storageSize is positive. With storageSize 0, totalPrice
        // is never displayed.
        if (state.storageSize > 0) {
            Spacer(Modifier.height(12.dp))
            StoreTotalPriceContent(
                state.storageSize,
                state.totalPrice,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // This 8dp bottom gap is always added, even when every section above is hidden.
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Draws a bordered, rounded group whose header toggles the variation list below it. The collapsed
 * flag comes from the caller, so onExpandCollapseClick must flip the group's isCollapsed for the
 * arrow and the content to change.
 */
@Composable
fun StoreCollapsibleOptionSection(
    groupName: String,
    collapsed: Boolean,
    selectedVariation: String?,
    variationsContent: @Composable () -> Unit,
    onExpandCollapseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = AppTheme.color.BTNSecondary,
                shape = RoundedCornerShape(8.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole header row, including its 20dp padding, is the tap target because the click
        // modifier comes before padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable {
                    onExpandCollapseClick.invoke()
                }
                .padding(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Once a variation has been chosen, the header shows it in place of the group name. A
            // null selectedVariation falls back to groupName.
            Text(
                modifier = Modifier.weight(1f),
                text = selectedVariation ?: groupName,
                style = AppTheme.font.Label2_SB,
            )
            // The drop arrow shows while collapsed and the up arrow while expanded.
            Icon(
                painter = painterResource(if (collapsed) DrawableRes.ic_arrowdrop_s16 else DrawableRes.ic_arrowup_s16),
                contentDescription = null,
                tint = AppTheme.color.textSupportIcon,
            )
        }
        // Collapsed groups never compose their variation rows, so none of those rows' strings or
        // click handlers exist until the group is expanded.
        if (!collapsed) {
            variationsContent()
        }
    }
}

/**
 * Draws one selectable variation row with its name on the left and an optional status label on the
 * right. Taps are blocked for sold-out variations.
 */
@Composable
fun StoreOptionVariation(
    name: String,
    soldOut: Boolean,
    warningText: String?,
    onOptionVariationClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click modifier comes before the 20dp padding, so the padded area also accepts taps.
    Row(
        modifier = modifier
            .noRippleClickable {
                // Sold-out variations ignore clicks.
                if (!soldOut) {
                    // The callback runs only for variations that are not sold out.
                    onOptionVariationClick.invoke()
                }
            }
            .padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The name takes all remaining width, which pushes the status label to the end. Its colour
        // switches to the inactive colour for sold-out variations.
        Text(
            modifier = Modifier.weight(1f),
            color = if (soldOut) {
                AppTheme.color.textInactive
            } else {
                AppTheme.color.textPrimary
            },
            text = name,
            style = AppTheme.font.Label2_R,
        )
        // The sold-out label takes precedence, so a sold-out variation never shows its stock
        // warning.
        if (soldOut) {
            Text(
                text = stringResource(StringResources.txt_sold_out),
                color = AppTheme.color.textInactive,
                style = AppTheme.font.Label4_SB,
            )
        } else if (warningText != null && !warningText.isBlank()) {
            // A stock warning is shown only when warningText is non-null and not blank.
            Text(
                text = warningText,
                color = AppTheme.color.textWarning,
                style = AppTheme.font.Label4_SB,
            )
        }
    }
}

/**
 * Shows how many products have been configured, followed by the total price aligned to the right
 * edge.
 */
@Composable
fun StoreTotalPriceContent(
    storageSize: Int,
    totalPrice: Int,
    modifier: Modifier = Modifier,
) {
    // The padding is applied in two steps: 26dp on both sides, then 16dp on top and 20dp on the
    // bottom.
    Row(
        modifier = modifier
            .padding(horizontal = 26.dp).padding(top = 16.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The count is put straight into the configured-option count string.
        Text(
            text = stringResource(StringResources.txt_count_configured_option, storageSize),
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.Label1_R,
        )
        // With weight 1f and right alignment, the price fills the remaining width and sits against
        // the right edge. For example, a totalPrice of 25000 is passed through toCommaString into
        // the money string.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(StringResources.text_money, totalPrice.toCommaString()),
            color = AppTheme.color.textPrimary,
            style = AppTheme.font.T1_B,
            textAlign = TextAlign.Right,
        )
    }
}

/**
 * Lists the configured products inside a single bordered, rounded box, with a divider between
 * neighbouring items.
 */
@Composable
fun StoreConfiguredOptionsSection(
    productList: ImmutableList<ConfiguredProduct>,
    onDeleteConfiguredProduct: (ConfiguredProduct) -> Unit,
    onPlusConfiguredProduct: (ConfiguredProduct) -> Unit,
    onMinusConfiguredProduct: (ConfiguredProduct) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping to the same 8dp rounded shape as the border keeps each item's background colour
    // inside the rounded corners.
    Column(
        modifier =
        modifier
            .border(
                width = 1.dp,
                color = AppTheme.color.BTNSecondary,
                shape = RoundedCornerShape(8.dp),
            ).clip(RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each item sits in a Box so its divider can be placed over the item's bottom edge without
        // taking up extra height.
        productList.forEachIndexed { index, item ->
            Box(contentAlignment = Alignment.TopStart) {
                StoreConfiguredProductItem(
                    modifier = Modifier.fillMaxWidth(),
                    item = item,
                    onDeleteConfiguredProduct = onDeleteConfiguredProduct,
                    onPlusConfiguredProduct = onPlusConfiguredProduct,
                    onMinusConfiguredProduct = onMinusConfiguredProduct,
                )
                // Dividers go after every item except the last. For example, with 3 products,
                // dividers appear under items 0 and 1 only, so nothing is drawn against the bottom
                // border.
                if (index < productList.size - 1) {
                    CDSDivider(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        config = DividerConfig(
                            scrollUnit = ScrollUnit.LINE,
                            pageMarginType = PageMarginType.FULL,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Draws one configured product with its summary, an optional delete icon, a quantity stepper and
 * the line price. Every change is passed back through the callbacks along with the item.
 */
@Composable
fun StoreConfiguredProductItem(
    item: ConfiguredProduct,
    onDeleteConfiguredProduct: (ConfiguredProduct) -> Unit,
    onPlusConfiguredProduct: (ConfiguredProduct) -> Unit,
    onMinusConfiguredProduct: (ConfiguredProduct) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The current view is kept so the stepper buttons can trigger haptic feedback.
    val view = LocalView.current
    // The background tells the two kinds of product apart. Items that are not extras use
    // surfaceSecondary, and extra items use surfacePrimary.
    Column(
        modifier = modifier
            .background(
                if (!item.isExtra) {
                    AppTheme.color.surfaceSecondary
                } else {
                    AppTheme.color.surfacePrimary
                },
            )
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The summary takes the remaining width, so a long summary wraps instead of pushing
            // the delete icon out of view.
            Text(
                modifier = Modifier.weight(1f),
                text = item.summary,
                style = AppTheme.font.Label2_SB,
            )
            // The delete icon and its 20dp gap are added only when deleteEnabled is set. Otherwise
            // the summary uses the full row.
            if (item.deleteEnabled) {
                Spacer(Modifier.width(20.dp))
                Icon(
                    modifier = Modifier.noRippleClickable {
                        // The item itself is passed back, so the caller decides how to find and
                        // remove it.
                        onDeleteConfiguredProduct.invoke(item)
                    },
                    painter = painterResource(id = DrawableRes.ic_delete_fill_s16),
                    contentDescription = null,
                    tint = AppTheme.color.textSupportIcon,
                )
            }
        }
        // This fixed 16dp gap separates the summary row from the stepper row.
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The plus button is always enabled, while minus follows item.minusEnabled. Each press
            // fires a tick haptic before the callback. The displayed count changes only after the
            // caller updates the item.
            OutLinedCounting(
                count = item.count,
                onPlus = {
                    performHapticWithType(view, HapticType.TICK)
                    onPlusConfiguredProduct.invoke(item)
                },
                onMinus = {
                    performHapticWithType(view, HapticType.TICK)
                    onMinusConfiguredProduct.invoke(item)
                },
                minusEnabled = item.minusEnabled,
                plusEnabled = true,
            )
            // The line price is the unit price times the count. For example, a price of 12000 with
            // a count of 3 shows 36000 through toCommaString in the price string.
            Text(
                text = stringResource(
                    StringResources.price,
                    (item.price * item.count).toCommaString(),
                ),
                style = AppTheme.font.Label1_B,
            )
        }
    }
}
