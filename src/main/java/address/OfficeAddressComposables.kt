/*
 * Exposes the office address preview content as a composable lambda.
 */
package address

import androidx.compose.runtime.Composable

/**
 * office address composable
 *
 */
object OfficeAddressComposables {

    internal val lambda1: @Composable () -> Unit = OfficeAddressPreviewLambda
}
