/*
 * Holds one row's left and right cell composables, both empty by default.
 */
package ui.table

import androidx.compose.runtime.Composable

class CellPair(
    val leftItem: @Composable () -> Unit = {},
    val rightItem: @Composable () -> Unit = {}
)
