/*
 * Renders OneTimeDateSelectionContent with an all-default selection state and seven do-nothing
 * click callbacks. Each callback sits in its own replace group: the remembered slot is read, and a
 * new Function0 is built and stored only when it holds Composer's empty marker, so later
 * recompositions pass the same instances. The boxed invoke unboxes the flag and forwards to the
 * int overload, which does the work. Trace events bracket the body only while tracing is active,
 * and the whole body is skipped when the change flags and composer allow it.
 */
package sellavo;

import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime.OneTimeDateSelectionScreenKt;

final class HouseOneTimeDateScreenLambda implements Function2<Composer, Integer, Unit> {
    public static final HouseOneTimeDateScreenLambda INSTANCE = new HouseOneTimeDateScreenLambda();

    /**
     * Bodies behind the seven remembered callbacks, matched by suffix 0 to 6 in call order; each
     * just returns Unit, so every click does nothing.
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
        // Unboxing here means a null num throws NullPointerException before any composition work
        // runs.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two bits of changed are 2 (6 gives 6&3=2) and the composer allows
        // skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // Leaves the output of the previous composition in place and returns before any group
            // is started or any trace is opened.
            composer.skipToGroupEnd();
            return;
        }
        // Opened only when tracing is active, and paired with the traceEventEnd check at the end
        // so the two stay balanced.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-527112030, changed, -1, "kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime.ComposableSingletons$HouseOneTimeDateSelectionScreenKt.lambda-1.<anonymous> (HouseOneTimeDateSelectionScreen.kt:513)");
        }
        // All-default state: the no-argument constructor leaves all 11 values (null, false, 0) at
        // their defaults.
        HouseOneTimeDateSelectionState houseOneTimeDateSelectionState = new HouseOneTimeDateSelectionState();
        // Each block uses its own group key, and every startReplaceGroup is closed by
        // endReplaceGroup before the next one opens; this keeps each remembered callback in its
        // own slot across recompositions.
        composer.startReplaceGroup(-1771628658);
        Object rememberedDateSelect = composer.rememberedValue();
        // Fetched once and reused for all seven empty-slot checks below.
        Composer.Companion companion = Composer.Companion;
        // On first composition the slot is empty, so the callback is created and stored; on later
        // passes the stored instance is returned and no new object is made.
        if (rememberedDateSelect == companion.getEmpty()) {
            rememberedDateSelect = new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    return HouseOneTimeDateScreenLambda.invoke$lambda$0();
                }
            };
            composer.updateRememberedValue(rememberedDateSelect);
        }
        // The cast holds because this group only ever stores a Function0 in its slot.
        Function0 onDateSelectClicked = (Function0) rememberedDateSelect;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1771627442);
        Object rememberedTimeSelect = composer.rememberedValue();
        if (rememberedTimeSelect == companion.getEmpty()) {
            rememberedTimeSelect = new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    return HouseOneTimeDateScreenLambda.invoke$lambda$1();
                }
            };
            composer.updateRememberedValue(rememberedTimeSelect);
        }
        Function0 onTimeSelectClicked = (Function0) rememberedTimeSelect;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1771626194);
        Object rememberedManagerPick = composer.rememberedValue();
        if (rememberedManagerPick == companion.getEmpty()) {
            rememberedManagerPick = new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    return HouseOneTimeDateScreenLambda.invoke$lambda$2();
                }
            };
            composer.updateRememberedValue(rememberedManagerPick);
        }
        Function0 onManagerPickClicked = (Function0) rememberedManagerPick;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1771624786);
        Object rememberedManagerEducation = composer.rememberedValue();
        if (rememberedManagerEducation == companion.getEmpty()) {
            rememberedManagerEducation = new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    return HouseOneTimeDateScreenLambda.invoke$lambda$3();
                }
            };
            composer.updateRememberedValue(rememberedManagerEducation);
        }
        Function0 onManagerEducationClicked = (Function0) rememberedManagerEducation;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1771623378);
        Object rememberedRecommendRegular = composer.rememberedValue();
        if (rememberedRecommendRegular == companion.getEmpty()) {
            rememberedRecommendRegular = new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    return HouseOneTimeDateScreenLambda.invoke$lambda$4();
                }
            };
            composer.updateRememberedValue(rememberedRecommendRegular);
        }
        Function0 onRecommendRegularClicked = (Function0) rememberedRecommendRegular;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1771621970);
        Object rememberedServiceTimeExplain = composer.rememberedValue();
        if (rememberedServiceTimeExplain == companion.getEmpty()) {
            rememberedServiceTimeExplain = new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    return HouseOneTimeDateScreenLambda.invoke$lambda$5();
                }
            };
            composer.updateRememberedValue(rememberedServiceTimeExplain);
        }
        Function0 onClickServiceTimeExplain = (Function0) rememberedServiceTimeExplain;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1771620530);
        Object rememberedServiceTimeChange = composer.rememberedValue();
        if (rememberedServiceTimeChange == companion.getEmpty()) {
            rememberedServiceTimeChange = new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    return HouseOneTimeDateScreenLambda.invoke$lambda$6();
                }
            };
            composer.updateRememberedValue(rememberedServiceTimeChange);
        }
        Function0 onServiceTimeChangeClicked = (Function0) rememberedServiceTimeChange;
        composer.endReplaceGroup();
        // The three BringIntoViewRequester instances are not remembered, so a new one of each is
        // made on every call, unlike the callbacks; the final null fills the last content
        // argument, and the integer arguments after composer go straight to the callee.
        OneTimeDateSelectionScreenKt.OneTimeDateSelectionContent(houseOneTimeDateSelectionState, onDateSelectClicked, onTimeSelectClicked, onManagerPickClicked, onManagerEducationClicked, onRecommendRegularClicked, onClickServiceTimeExplain, onServiceTimeChangeClicked, BringIntoViewRequesterKt.BringIntoViewRequester(), BringIntoViewRequesterKt.BringIntoViewRequester(), BringIntoViewRequesterKt.BringIntoViewRequester(), null, composer, 14380464, 0, 2048);
        // Closes the trace opened at the start only if tracing is still active, matching the
        // earlier check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
