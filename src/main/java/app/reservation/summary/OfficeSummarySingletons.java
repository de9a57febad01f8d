package app.reservation.summary;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

// Holds the composable lambda used by the office summary preview.
public final class OfficeSummarySingletons {

  public static final OfficeSummarySingletons INSTANCE = new OfficeSummarySingletons();

  /**
   * Built once at class load and shared; its key must match the traceEventStart key in
   * OfficeSummaryLambda.
   */
  private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1140499008, false, OfficeSummaryLambda.INSTANCE);

  public final Function2 getLambda_1$user_realRelease() {
    return lambda1;
  }
}
