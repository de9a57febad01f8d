/*
 * Holds the four composable lambdas of the gift-detail payment screen as static singletons, so
 * each body is wrapped once and reused across compositions. Each wrapper is keyed by the same
 * integer its body uses as its trace key. The getters only return the cached wrappers.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.detail;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class GiftDetailComposableSingletonsKt {
  public static final GiftDetailComposableSingletonsKt INSTANCE = new GiftDetailComposableSingletonsKt();

  /**
   * The false flag builds the wrapper without state tracking. The bodies wrapped here are
   * field-less singletons.
   */
  private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-365814337, false, GiftDetailOriginalPriceLabel.INSTANCE);

  private static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(924896317, false, GiftDetailCancelAmountLabel.INSTANCE);

  private static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-1009473741, false, GiftDetailTotalPriceLabel.INSTANCE);

  private static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(1735104984, false, GiftDetailPaymentPreview.INSTANCE);

  public final Function2 getLambda_1$user_realRelease() {
    return lambda1;
  }

  public final Function2 getLambda_2$user_realRelease() {
    return lambda2;
  }

  public final Function2 getLambda_3$user_realRelease() {
    return lambda3;
  }

  public final Function2 getLambda_4$user_realRelease() {
    return lambda4;
  }
}
