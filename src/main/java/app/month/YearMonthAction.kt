/*
 * Actions the sheet sends to its view model; only year-month updates exist.
 */
package app.month

sealed interface YearMonthAction {
    data class UpdateYearMonth(
        val year: Int,
        val month: Int): YearMonthAction
}
