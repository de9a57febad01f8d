/*
 * Composable block that shows OfficePurchaseInfoContent for a fixed OfficeDetailState.Success with
 * MULTI contract type. OfficePurchaseInfoViewSingletons wraps INSTANCE as a composable lambda. The
 * boxed invoke unboxes the change flags and forwards them to the typed invoke, which skips or
 * renders the content between optional trace events.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kr.co.prinovo.common.api.commonmodel.CommonInfo;
import kr.co.prinovo.user.network.model.reservation.BillingAmount;
import kr.co.prinovo.user.network.model.reservation.ContractInfo;
import kr.co.prinovo.user.network.model.reservation.OfficeContractType;
import kr.co.prinovo.user.network.model.reservation.UsageInfo;

final class OfficePurchaseInfoViewLambda implements Function2 {
	public static final OfficePurchaseInfoViewLambda INSTANCE = new OfficePurchaseInfoViewLambda();

	@Override
	public Object invoke(Object composer, Object changed) {
		invoke((Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(Composer composer, int changed) {
		// The low two bits equal 2 for changed values 2 or 6, which allows reuse when skipping.
		// Any other value, for example 1 or 3, renders again.
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				// Uses the same key that OfficePurchaseInfoViewSingletons passes to
				// composableLambdaInstance.
				ComposerKt.traceEventStart(1248057333, changed, -1, "kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.ComposableSingletons$OfficePurchaseInfoViewKt.lambda-1.<anonymous> (OfficePurchaseInfoView.kt:110)");
			}
			// The data matches OfficeContractInfoContentLambda except for MULTI. Default mask 6
			// (binary 110) flags both null arguments, the second and the third, for the callee's
			// defaults. The changed value 0 gives the callee no stability hints.
			OfficePurchaseInfoViewKt.OfficePurchaseInfoContent(
					new OfficeDetailState.Success(
							1,
							OfficeContractType.MULTI,
							new ContractInfo(
									kotlin.collections.CollectionsKt.listOf(
											new CommonInfo("title", "value", false)
									)
							),
							new BillingAmount(
									"title",
									kotlin.collections.CollectionsKt.listOf(
											new CommonInfo("title", "value", false)
									)
							),
							new UsageInfo(
									1,
									10
							),
							kotlin.collections.CollectionsKt.listOf(
									"abcdefg"
							)
					),
					null,
					null,
					composer,
					0,
					6);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
	}
}
