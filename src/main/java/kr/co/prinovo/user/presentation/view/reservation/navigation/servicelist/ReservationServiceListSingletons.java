/*
 * Holds one shared composable wrapper around ReservationServiceListContentLambda, built when the
 * class loads and returned by the getter.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ReservationServiceListSingletons {
    public static final ReservationServiceListSingletons INSTANCE = new ReservationServiceListSingletons();

    /**
     * Keyed by the same number the lambda passes to traceEventStart, and created with tracking
     * off.
     */
    private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1432107859, false, ReservationServiceListContentLambda.INSTANCE);

    public final Function2 getLambda_1$user_realRelease() {
        return lambda1;
    }
}
