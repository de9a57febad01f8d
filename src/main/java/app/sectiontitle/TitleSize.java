package app.sectiontitle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import app.theme2.AppTheme;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TitleSize {
	LARGE,
	MEDIUM,
	SMALL;

	private static final EnumEntries<app.sectiontitle.TitleSize> entries = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return entries;
	}

	/**
	 * Must run inside composition; the start group here is closed only on the non-throwing path.
	 */
	public final TextStyle getFont(Composer $composer, int $changed) {
		// Group keys identify each call site; changing a key or unpairing start and end calls
		// breaks the composer's group tracking.
		$composer.startReplaceGroup(-387833856);
		// Tracing start and end are both gated on isTraceInProgress, so no trace events occur
		// otherwise.
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-387833856, $changed, -1, "kr.co.prinovo.designsystem.component.sectiontitleview.CDSSectionTitleType.getFont (CDSSectionTitle.kt:135)");
		}

		TextStyle textStyle;
		switch (this) {
			case LARGE:
				$composer.startReplaceGroup(-234330559);
				textStyle = AppTheme.INSTANCE.getFont($composer, 6).getT1_B();
				$composer.endReplaceGroup();
				break;
			case MEDIUM:
				$composer.startReplaceGroup(-234329086);
				textStyle = AppTheme.INSTANCE.getFont($composer, 6).getT2_SB();
				$composer.endReplaceGroup();
				break;
			case SMALL:
				$composer.startReplaceGroup(-234327614);
				textStyle = AppTheme.INSTANCE.getFont($composer, 6).getT3_SB();
				$composer.endReplaceGroup();
				break;
			// Unreachable with three constants; a new constant added without a branch lands here
			// and throws.
			default:
				$composer.startReplaceGroup(-234332134);
				$composer.endReplaceGroup();
				throw new NoWhenBranchMatchedException();
		}

		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}

		$composer.endReplaceGroup();
		return textStyle;
	}
}
