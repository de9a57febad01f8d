package app.reservation.summary;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

// Holds the composable lambda used by the office payment detail preview.
public final class OfficePaymentDetailSingletons {

  public static final OfficePaymentDetailSingletons INSTANCE = new OfficePaymentDetailSingletons();

  /**
   * Built once at class load and shared; its key must match the traceEventStart key in
   * OfficePaymentDetailLambda.
   */
  private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1943002685, false, OfficePaymentDetailLambda.INSTANCE);

  public final Function2 getLambda_1$user_realRelease() {
    return lambda1;
  }
}
