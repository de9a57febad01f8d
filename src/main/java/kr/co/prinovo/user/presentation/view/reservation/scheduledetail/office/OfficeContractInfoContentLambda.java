/*
 * Composable block that draws OfficeContractInfoContent from a fixed OfficeDetailState.Success
 * built from literal values. OfficeContractInfoContentSingletons wraps INSTANCE with
 * composableLambdaInstance. Compose calls the boxed invoke, which unboxes the change flags and
 * delegates to the typed invoke. The typed invoke either skips the group or emits the content
 * between optional trace events.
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

final class OfficeContractInfoContentLambda implements Function2 {
	public static final OfficeContractInfoContentLambda INSTANCE = new OfficeContractInfoContentLambda();

	@Override
	public Object invoke(Object composer, Object changed) {
		invoke((Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(Composer composer, int changed) {
		// Only the low two bits are tested. With changed 2 or 6 the result is 2, so output is
		// reused when the composer is skipping. With changed 3 the result is 3, so the content is
		// always rebuilt.
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				// The key matches the one passed to composableLambdaInstance in
				// OfficeContractInfoContentSingletons.
				ComposerKt.traceEventStart(-1187197155, changed, -1, "kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.ComposableSingletons$OfficeContractInfoContentKt.lambda-1.<anonymous> (OfficeContractInfoContent.kt:81)");
			}
			// The state has SINGLE type, one title/value row in contract info and one in billing
			// amount, UsageInfo(1, 10) and a one-item string list. Default mask 2 (binary 10)
			// flags the second argument for the callee's default.
			OfficeContractInfoContentKt.OfficeContractInfoContent(
					new OfficeDetailState.Success(
							1,
							OfficeContractType.SINGLE,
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
					composer,
					0,
					2);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
	}
}
