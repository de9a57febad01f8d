/*
 * Holds one composable wrapper around OfficeContractInfoContentLambda, created with the same key
 * that the lambda traces under.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class OfficeContractInfoContentSingletons {
	public static final OfficeContractInfoContentSingletons INSTANCE = new OfficeContractInfoContentSingletons();

	/**
	 * Built once at class initialization, so each getter call returns the same wrapper.
	 */
	private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(
			-1187197155,
			false,
			OfficeContractInfoContentLambda.INSTANCE);

	public final Function2 getLambda_1$user_realRelease() {
		return lambda1;
	}
}
