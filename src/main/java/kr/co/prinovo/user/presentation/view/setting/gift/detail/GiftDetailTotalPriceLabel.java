/*
 * Draws the order total-price label as a stateless composable lambda held in one INSTANCE. The
 * boxed invoke unboxes the flags and calls the int overload. That overload skips, or else emits
 * one Text in the theme's label font without setting a colour.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TextKt;

import app.res2.StringResources;
import app.theme2.AppTheme;

import androidx.compose.ui.res.StringResources_androidKt;

final class GiftDetailTotalPriceLabel implements Function2<Composer, Integer, Unit> {
  public static final GiftDetailTotalPriceLabel INSTANCE = new GiftDetailTotalPriceLabel();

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
        // The trace key matches this lambda's key in GiftDetailComposableSingletonsKt.
        ComposerKt.traceEventStart(-1009473741,i,-1,"kr.co.prinovo.user.presentation.view.setting.gift.detail.ComposableSingletons$GiftDetailPaymentContentKt.lambda-3.<anonymous> (GiftDetailPaymentContent.kt:107)");
      }
      String totalPriceText = StringResources_androidKt.stringResource(StringResources.title_order_total_price,composer,0);
      TextStyle label1_R_A11Y = AppTheme.INSTANCE.getFont(composer,AppTheme.$stable).getLabel1_R_A11Y();
      // Mask 65534 clears only bit 0, the text. The 0L colour is therefore treated as defaulted,
      // unlike the other two labels, which pass the supporting colour.
      TextKt.Text__4IGK_g(totalPriceText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,0, null, label1_R_A11Y, composer, 0, 0, 65534);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }
}
