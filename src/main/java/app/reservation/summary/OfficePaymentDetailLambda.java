/*
 * Preview body for the office payment detail content. Compose calls it with a Composer and change
 * flags; it skips when allowed, and otherwise builds fixed sample price rows and passes them to
 * OfficePaymentDetailContent. The single shared INSTANCE is wrapped by
 * OfficePaymentDetailSingletons.
 */
package app.reservation.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kr.co.prinovo.user.network.model.reservation.OfficeReservationPrice;
import kr.co.prinovo.user.network.model.reservation.PriceTable;
import kr.co.prinovo.user.network.model.reservation.PriceTableStyle;
import kr.co.prinovo.user.network.model.reservation.PriceTableType;

final class OfficePaymentDetailLambda implements Function2 {

  public static final OfficePaymentDetailLambda INSTANCE = new OfficePaymentDetailLambda();

  OfficePaymentDetailLambda() {
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    invoke((Composer) composerArg, ((Number) changedArg).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer composer, int changed) {
    List items;
    List discountItems;
    // Skips only when the low two bits of changed equal 2 and the composer allows skipping; the
    // early return also bypasses both trace calls.
    if ((changed & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1943002685, changed, -1, "kr.co.prinovo.user.presentation.view.reservation.office.summary.base.ComposableSingletons$OffcePaymentDetailContentKt.lambda-1.<anonymous> (OffcePaymentDetailContent.kt:98)");
    }
    PriceTableStyle basicStyle = PriceTableStyle.BASIC;
    PriceTableType normalType = PriceTableType.NORMAL;
    PriceTable serviceTable = new PriceTable("서비스 금액(5회)", "381,150원", basicStyle, basicStyle, normalType);
    PriceTableStyle dimStyle = PriceTableStyle.DIM;
    PriceTableType subType = PriceTableType.SUB;
    // Two rows: the service total in BASIC style and NORMAL type, then a per-visit row in DIM
    // style and SUB type, both showing 381,150원.
    items = CollectionsKt.listOf(serviceTable, new PriceTable("1회(3시간)", "381,150원", dimStyle, dimStyle, subType));
    PriceTableType couponType = PriceTableType.COUPON;
    discountItems = CollectionsKt.listOf(new PriceTable("쿠폰할인", "0원", basicStyle, dimStyle, couponType));
    // The totals are literals, not computed: 372900 as an int and "372,900원" as text, while the
    // coupon row shows 0원.
    OfficePaymentDetailKt.OfficePaymentDetailContent(new OfficeReservationPrice(372900, items, "총 비용(5회)", "372,900원", discountItems, "총 결제금액", "372,900원", "05/07 결제 예정", "https://"), true, null, null, composer, 48, 12);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
  }
}
