package sellavo;

import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime.OneTimeDateSelectionScreenKt;

/**
 * Composable body that draws OneTimeDateSelectionContent with an all-default state and seven no-op
 * callbacks. It keeps no state, so one shared instance serves every call.
 */
final class HouseOneTimeDateScreenLambda implements Function2<Composer, Integer, Unit> {
    public static final HouseOneTimeDateScreenLambda INSTANCE = new HouseOneTimeDateScreenLambda();

    /**
     * Each of these seven no-ops returns Unit and backs one callback passed to the content.
     */
    private static final Unit invoke$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$4() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$5() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$6() {
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of i are 2 (i=6 gives 6&3=2) and the composer allows
        // skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // traceEventStart here pairs with traceEventEnd at the end; both sit under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-527112030, i, -1, "kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime.ComposableSingletons$HouseOneTimeDateSelectionScreenKt.lambda-1.<anonymous> (HouseOneTimeDateSelectionScreen.kt:513)");
        }
        // All-default state: the no-argument constructor leaves all 11 values (null, false, 0) at
        // their defaults.
        HouseOneTimeDateSelectionState houseOneTimeDateSelectionState = new HouseOneTimeDateSelectionState();
        // Each callback sits in its own replace group and is stored on first composition, then
        // reused; the seven group keys must stay distinct.
        composer.startReplaceGroup(-1771628658);
        Object objRememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The Empty sentinel means nothing has been stored at this slot yet.
        if (objRememberedValue == companion.getEmpty()) {
            objRememberedValue = (Function0) new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    return HouseOneTimeDateScreenLambda.invoke$lambda$0();
                }
            };
            composer.updateRememberedValue(objRememberedValue);
        }
        Function0 function0 = (Function0) objRememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1771627442);
        Object objRememberedValue2 = composer.rememberedValue();
        if (objRememberedValue2 == companion.getEmpty()) {
            objRememberedValue2 = (Function0) new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    return HouseOneTimeDateScreenLambda.invoke$lambda$1();
                }
            };
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function0 function02 = (Function0) objRememberedValue2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1771626194);
        Object objRememberedValue3 = composer.rememberedValue();
        if (objRememberedValue3 == companion.getEmpty()) {
            objRememberedValue3 = (Function0) new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    return HouseOneTimeDateScreenLambda.invoke$lambda$2();
                }
            };
            composer.updateRememberedValue(objRememberedValue3);
        }
        Function0 function03 = (Function0) objRememberedValue3;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1771624786);
        Object objRememberedValue4 = composer.rememberedValue();
        if (objRememberedValue4 == companion.getEmpty()) {
            objRememberedValue4 = (Function0) new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    return HouseOneTimeDateScreenLambda.invoke$lambda$3();
                }
            };
            composer.updateRememberedValue(objRememberedValue4);
        }
        Function0 function04 = (Function0) objRememberedValue4;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1771623378);
        Object objRememberedValue5 = composer.rememberedValue();
        if (objRememberedValue5 == companion.getEmpty()) {
            objRememberedValue5 = (Function0) new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    return HouseOneTimeDateScreenLambda.invoke$lambda$4();
                }
            };
            composer.updateRememberedValue(objRememberedValue5);
        }
        Function0 function05 = (Function0) objRememberedValue5;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1771621970);
        Object objRememberedValue6 = composer.rememberedValue();
        if (objRememberedValue6 == companion.getEmpty()) {
            objRememberedValue6 = (Function0) new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    return HouseOneTimeDateScreenLambda.invoke$lambda$5();
                }
            };
            composer.updateRememberedValue(objRememberedValue6);
        }
        Function0 function06 = (Function0) objRememberedValue6;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1771620530);
        Object objRememberedValue7 = composer.rememberedValue();
        if (objRememberedValue7 == companion.getEmpty()) {
            objRememberedValue7 = (Function0) new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    return HouseOneTimeDateScreenLambda.invoke$lambda$6();
                }
            };
            composer.updateRememberedValue(objRememberedValue7);
        }
        Function0 function07 = (Function0) objRememberedValue7;
        composer.endReplaceGroup();
        // 14380464 and 0 are argument change flags; 2048 sets bit 11, defaulting the twelfth
        // argument, the null. Update all three if the argument list changes. The three
        // BringIntoViewRequesters are created anew on each run, unlike the remembered callbacks.
        OneTimeDateSelectionScreenKt.OneTimeDateSelectionContent(houseOneTimeDateSelectionState, function0, function02, function03, function04, function05, function06, function07, BringIntoViewRequesterKt.BringIntoViewRequester(), BringIntoViewRequesterKt.BringIntoViewRequester(), BringIntoViewRequesterKt.BringIntoViewRequester(), null, composer, 14380464, 0, 2048);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
