/*
 * Renders the gift-detail payment content with preview state, as a composable lambda shared
 * through one INSTANCE. The boxed invoke forwards to the int overload. That overload skips when
 * unchanged, or else calls GiftDetailPaymentContent.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class GiftDetailPaymentPreview implements Function2<Composer, Integer, Unit> {
  public static final GiftDetailPaymentPreview INSTANCE = new GiftDetailPaymentPreview();

  @Override
  public Unit invoke(Composer composer, Integer changed) {
    invoke(composer, changed.intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer composer, int i) {
    // Skip when nothing changed and the composer allows skipping.
    if ((i & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else       {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1735104984,i,-1,"kr.co.prinovo.user.presentation.view.setting.gift.detail.ComposableSingletons$GiftDetailPaymentContentKt.lambda-4.<anonymous> (GiftDetailPaymentContent.kt:146)");
      }
      // Default mask 2 (binary 10) marks the second parameter as defaulted. The null passed for it
      // is then replaced by GiftDetailPaymentContent's own default.
      GiftDetailPaymentContentKtKt.GiftDetailPaymentContent(GiftDetailPaymentContentKtKt.getPreviewState(), null,composer,0,2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }
}
