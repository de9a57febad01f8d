/*
 * Preview body for the office summary screen. Compose calls it with a Composer and change flags;
 * it skips when allowed, and otherwise builds fixed sample text, one garbage option, an empty
 * option list and eleven remembered no-op click callbacks, then hands them all to
 * OfficeSummaryContent. The untyped invoke unboxes its arguments and forwards them to the typed
 * one. The single shared INSTANCE is wrapped by OfficeSummarySingletons through
 * composableLambdaInstance.
 */
package app.reservation.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import kr.co.prinovo.user.network.model.office.OfficeGarbageOption;

final class OfficeSummaryLambda implements Function2 {

  public static final OfficeSummaryLambda INSTANCE = new OfficeSummaryLambda();

  OfficeSummaryLambda() {
  }

  /**
   * Body of onOptionsInfoClicked. Like the other ten static methods here, it only returns Unit, so
   * taps in the preview have no effect.
   */
  private static final Unit invoke$lambda$1$lambda$0() {
    return Unit.INSTANCE;
  }

  /**
   * Body of onNextButtonClicked, the second remembered callback.
   */
  private static final Unit invoke$lambda$3$lambda$2() {
    return Unit.INSTANCE;
  }

  /**
   * Body of onPriceDetailClicked, the third remembered callback.
   */
  private static final Unit invoke$lambda$5$lambda$4() {
    return Unit.INSTANCE;
  }

  /**
   * Body of onObsaZaClicked, the fourth remembered callback.
   */
  private static final Unit invoke$lambda$7$lambda$6() {
    return Unit.INSTANCE;
  }

  /**
   * Body of onDalroTorEditClicked, the fifth remembered callback.
   */
  private static final Unit invoke$lambda$9$lambda$8() {
    return Unit.INSTANCE;
  }

  /**
   * Body of onGuideAfterEnteringTheRoomEditClicked, the sixth remembered callback.
   */
  private static final Unit invoke$lambda$11$lambda$10() {
    return Unit.INSTANCE;
  }

  /**
   * Body of onCleaningGuideEditClicked, the seventh remembered callback.
   */
  private static final Unit invoke$lambda$13$lambda$12() {
    return Unit.INSTANCE;
  }

  /**
   * Body of onResidentNoticeEditClicked, the eighth remembered callback.
   */
  private static final Unit invoke$lambda$15$lambda$14() {
    return Unit.INSTANCE;
  }

  /**
   * Body of onEntranceInfoEditClicked, the ninth remembered callback.
   */
  private static final Unit invoke$lambda$17$lambda$16() {
    return Unit.INSTANCE;
  }

  /**
   * Body of onEntranceGuideEditClicked, the tenth remembered callback.
   */
  private static final Unit invoke$lambda$19$lambda$18() {
    return Unit.INSTANCE;
  }

  /**
   * Body of onExitGuideEditClicked, the eleventh and last remembered callback.
   */
  private static final Unit invoke$lambda$21$lambda$20() {
    return Unit.INSTANCE;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    invoke((Composer) composerArg, ((Number) changedArg).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer composer, int changed) {
    ImmutableList garbageOptions;
    ImmutableList emptyOptions;
    // Skipped only when the low two bits of changed are 2 and the composer permits skipping;
    // skipToGroupEnd then leaves the group's earlier output in place.
    if ((changed & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return;
    }
    if (ComposerKt.isTraceInProgress()) {
      // The trace key equals the key given to composableLambdaInstance in OfficeSummarySingletons.
      // traceEventEnd at the end runs under the same check, so start and end pair up.
      ComposerKt.traceEventStart(-1140499008, changed, -1, "kr.co.prinovo.user.presentation.view.reservation.office.summary.base.ComposableSingletons$OfficeSummaryContentKt.lambda-1.<anonymous> (OfficeSummaryContent.kt:637)");
    }
    // A builder with nothing appended yields an empty AnnotatedString, used for the address slot;
    // summaryExtraInfo below is made the same way.
    AnnotatedString summaryAddress = new AnnotatedString.Builder().toAnnotatedString();
    // A single garbage option with sample title and link texts, wrapped as an ImmutableList.
    garbageOptions = ExtensionsKt.toImmutableList(CollectionsKt.listOf(new OfficeGarbageOption("title", "https://", "https://", "", true)));
    AnnotatedString summaryExtraInfo = new AnnotatedString.Builder().toAnnotatedString();
    // An empty list, also wrapped as an ImmutableList, fills the second option-list slot.
    emptyOptions = ExtensionsKt.toImmutableList(CollectionsKt.emptyList());
    // On first composition rememberedValue returns the Empty sentinel, so a new Function0 is built
    // and stored. Later recompositions read back the same instance, which keeps the callback
    // identity stable. The replace group's own key scopes this slot, and each start must be
    // matched by endReplaceGroup.
    composer.startReplaceGroup(-1717798853);
    Object rememberedValue = composer.rememberedValue();
    Composer.Companion companion = Composer.Companion;
    if (rememberedValue == companion.getEmpty()) {
      rememberedValue = new Function0() {
        @Override
        public final Object invoke() {
          return OfficeSummaryLambda.invoke$lambda$1$lambda$0();
        }
      };
      composer.updateRememberedValue(rememberedValue);
    }
    // The cast relies on this group's slot holding only the Function0 stored above.
    Function0 onOptionsInfoClicked = (Function0) rememberedValue;
    composer.endReplaceGroup();
    // Same remember pattern for the second callback, repeated through onExitGuideEditClicked, each with its
    // own group key.
    composer.startReplaceGroup(-1717796613);
    Object rememberedValue2 = composer.rememberedValue();
    if (rememberedValue2 == companion.getEmpty()) {
      rememberedValue2 = new Function0() {
        @Override
        public final Object invoke() {
          return OfficeSummaryLambda.invoke$lambda$3$lambda$2();
        }
      };
      composer.updateRememberedValue(rememberedValue2);
    }
    Function0 onNextButtonClicked = (Function0) rememberedValue2;
    composer.endReplaceGroup();
    composer.startReplaceGroup(-1717795365);
    Object rememberedValue3 = composer.rememberedValue();
    if (rememberedValue3 == companion.getEmpty()) {
      rememberedValue3 = new Function0() {
        @Override
        public final Object invoke() {
          return OfficeSummaryLambda.invoke$lambda$5$lambda$4();
        }
      };
      composer.updateRememberedValue(rememberedValue3);
    }
    Function0 onPriceDetailClicked = (Function0) rememberedValue3;
    composer.endReplaceGroup();
    composer.startReplaceGroup(-1717794149);
    Object rememberedValue4 = composer.rememberedValue();
    if (rememberedValue4 == companion.getEmpty()) {
      rememberedValue4 = new Function0() {
        @Override
        public final Object invoke() {
          return OfficeSummaryLambda.invoke$lambda$7$lambda$6();
        }
      };
      composer.updateRememberedValue(rememberedValue4);
    }
    Function0 onObsaZaClicked = (Function0) rememberedValue4;
    composer.endReplaceGroup();
    composer.startReplaceGroup(-1717792997);
    Object rememberedValue5 = composer.rememberedValue();
    if (rememberedValue5 == companion.getEmpty()) {
      rememberedValue5 = new Function0() {
        @Override
        public final Object invoke() {
          return OfficeSummaryLambda.invoke$lambda$9$lambda$8();
        }
      };
      composer.updateRememberedValue(rememberedValue5);
    }
    Function0 onDalroTorEditClicked = (Function0) rememberedValue5;
    composer.endReplaceGroup();
    composer.startReplaceGroup(-1717791621);
    Object rememberedValue6 = composer.rememberedValue();
    if (rememberedValue6 == companion.getEmpty()) {
      rememberedValue6 = new Function0() {
        @Override
        public final Object invoke() {
          return OfficeSummaryLambda.invoke$lambda$11$lambda$10();
        }
      };
      composer.updateRememberedValue(rememberedValue6);
    }
    Function0 onGuideAfterEnteringTheRoomEditClicked = (Function0) rememberedValue6;
    composer.endReplaceGroup();
    composer.startReplaceGroup(-1717790085);
    Object rememberedValue7 = composer.rememberedValue();
    if (rememberedValue7 == companion.getEmpty()) {
      rememberedValue7 = new Function0() {
        @Override
        public final Object invoke() {
          return OfficeSummaryLambda.invoke$lambda$13$lambda$12();
        }
      };
      composer.updateRememberedValue(rememberedValue7);
    }
    Function0 onCleaningGuideEditClicked = (Function0) rememberedValue7;
    composer.endReplaceGroup();
    composer.startReplaceGroup(-1717788677);
    Object rememberedValue8 = composer.rememberedValue();
    if (rememberedValue8 == companion.getEmpty()) {
      rememberedValue8 = new Function0() {
        @Override
        public final Object invoke() {
          return OfficeSummaryLambda.invoke$lambda$15$lambda$14();
        }
      };
      composer.updateRememberedValue(rememberedValue8);
    }
    Function0 onResidentNoticeEditClicked = (Function0) rememberedValue8;
    composer.endReplaceGroup();
    composer.startReplaceGroup(-1717787397);
    Object rememberedValue9 = composer.rememberedValue();
    if (rememberedValue9 == companion.getEmpty()) {
      rememberedValue9 = new Function0() {
        @Override
        public final Object invoke() {
          return OfficeSummaryLambda.invoke$lambda$17$lambda$16();
        }
      };
      composer.updateRememberedValue(rememberedValue9);
    }
    Function0 onEntranceInfoEditClicked = (Function0) rememberedValue9;
    composer.endReplaceGroup();
    composer.startReplaceGroup(-1717786117);
    Object rememberedValue10 = composer.rememberedValue();
    if (rememberedValue10 == companion.getEmpty()) {
      rememberedValue10 = new Function0() {
        @Override
        public final Object invoke() {
          return OfficeSummaryLambda.invoke$lambda$19$lambda$18();
        }
      };
      composer.updateRememberedValue(rememberedValue10);
    }
    Function0 onEntranceGuideEditClicked = (Function0) rememberedValue10;
    composer.endReplaceGroup();
    composer.startReplaceGroup(-1717784901);
    Object rememberedValue11 = composer.rememberedValue();
    if (rememberedValue11 == companion.getEmpty()) {
      rememberedValue11 = new Function0() {
        @Override
        public final Object invoke() {
          return OfficeSummaryLambda.invoke$lambda$21$lambda$20();
        }
      };
      composer.updateRememberedValue(rememberedValue11);
    }
    // With this last callback built, all eleven are ready for the content call, which takes them
    // after the sample values.
    Function0 onExitGuideEditClicked = (Function0) rememberedValue11;
    composer.endReplaceGroup();
    // The argument order must match OfficeSummaryContent exactly, with 12345 placed between
    // onOptionsInfoClicked and onNextButtonClicked. The four ints after composer travel with this argument list and
    // must be revised whenever it changes.
    OfficeSummaryContentPreviewKt.OfficeSummaryContent("titleText", "", "", "", "", summaryAddress, "officeAlias", garbageOptions, "", "", "", "", "", summaryExtraInfo, "", emptyOptions, "", onOptionsInfoClicked, 12345, onNextButtonClicked, onPriceDetailClicked, onObsaZaClicked, onDalroTorEditClicked, onGuideAfterEnteringTheRoomEditClicked, onCleaningGuideEditClicked, onResidentNoticeEditClicked, onEntranceInfoEditClicked, onEntranceGuideEditClicked, onExitGuideEditClicked, null, composer, 907570614, 920150454, 115043766, 536870912);
    // Closes the trace section opened above, under the same tracing check as its start.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
  }
}
