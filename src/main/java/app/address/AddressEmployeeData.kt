/*
 * Holds an employee number with an optional error message and an ERROR or NORMAL status.
 */
package app.address

data class AddressEmployeeData(
    val employeeNumber: Int = 0,
    val errorMessage: String? = null,
    val status: EmployeeStatus = EmployeeStatus.NORMAL,
) {
    enum class EmployeeStatus {
        ERROR, NORMAL
    }
}
