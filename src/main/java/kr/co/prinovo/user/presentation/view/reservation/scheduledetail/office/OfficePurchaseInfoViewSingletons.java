/*
 * Holds one composable wrapper around OfficePurchaseInfoViewLambda, created with the key that
 * lambda traces under.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class OfficePurchaseInfoViewSingletons {
	public static final OfficePurchaseInfoViewSingletons INSTANCE = new OfficePurchaseInfoViewSingletons();

	/**
	 * Created once during class initialization and shared by every getter call.
	 */
	private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(
			1248057333,
			false,
			OfficePurchaseInfoViewLambda.INSTANCE);

	public final Function2 getLambda_1$user_realRelease() {
		return lambda1;
	}
}
