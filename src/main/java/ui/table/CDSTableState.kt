/*
 * Immutable table settings read by CDSTable. Widths and spacings are dp counts converted to
 * pixels, and a null leftColumnWidth lets left cells size themselves.
 */
package ui.table

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CDSTableState(
    val rowItemList: ImmutableList<CellPair> = persistentListOf(),
    val leftColumnWidth: Int? = null,
    val rightColumnAlignment: HorizontalAlignment = HorizontalAlignment.LEFT,
    val rightColumnMinWidth: Int = 80,
    val rowVerticalAlignment: VerticalAlignment = VerticalAlignment.TOP,
    val rowSpacing: Int = 8,
    val columnSpacing: Int = 12
)
