/*
 * Renders the order-number label as a Compose Text, using the theme's support text colour and
 * label font. Kotlin's Function2 entry point unboxes the composer and change flags and forwards
 * them to the typed invoke. That method skips when recomposition allows it and otherwise emits the
 * text, wrapped in a trace section when tracing runs.
 */
package gift2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.TextKt;

import app.res2.StringResources;

import app.theme2.AppTheme;

final class GiftOrderNoLabelComposable implements Function2 {
    public static final GiftOrderNoLabelComposable INSTANCE = new GiftOrderNoLabelComposable();

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument arrives boxed and must be a Number; its int value is the change
        // mask.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // changed = 2 with a skipping composer ends the group early; changed = 1 fails the mask
        // test and draws the label.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is optional; the same check guards traceEventEnd so the start and end calls stay
        // paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(636543722, changed, -1, "kr.co.prinovo.user.presentation.view.setting.gift.detail.ComposableSingletons$GiftDetailReceivedInfoListKt.lambda-2.<anonymous> (GiftDetailReceivedInfoList.kt:49)");
        }
        TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(StringResources.txt_gift_detail_order_no, composer, 0), null, AppTheme.INSTANCE.getColor().getTextSupport_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getFont(composer, AppTheme.$stable).getLabel1_R_A11Y(), composer, 0, 0, 65530);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
