package textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme2.AppTheme;

import androidx.compose.ui.text.TextStyle;

public interface InputFieldState {

    String getCDSErrorText();

    String getCDSHelperText();

    boolean getCDSIsDisabled();

    int getCDSMaxLength();

    androidx.compose.foundation.text.input.TextFieldState getCDSInputText();

    TextStyle getInputTextFont(Composer $composer, int $changed);

    TextStyle getPlaceholderFont(Composer $composer, int $changed);

    TextStyle getCounterFont(Composer $composer, int $changed);

    TextStyle getAdviceTextFont(Composer $composer, int $changed);

    /**
     * Default style getters that take the interface as $this. All four follow the same pattern.
     */
    public abstract class InputFieldFonts {
        public static TextStyle getInputTextFont(InputFieldState $this, Composer $composer, int $changed) {
            // Each getter opens a replace group under its own key and closes it before returning.
            // The trace start and end sit under matching isTraceInProgress checks, so they stay
            // paired.
            $composer.startReplaceGroup(-168801823);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-168801823, $changed, -1, "kr.co.prinovo.designsystem.component.textfield.CDSInputFieldState.getInputTextFont (TextFieldConstants.kt:42)");
            }
            AppTheme appTheme = AppTheme.INSTANCE;
            // Input text and placeholder return the same style. Counter and advice text use label
            // 4 styles, and only the counter's lacks A11Y.
            TextStyle textStyle = appTheme.getFont($composer, 6).getLabel1_R_A11Y();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return textStyle;
        }

        public static TextStyle getPlaceholderFont(InputFieldState $this, Composer $composer, int $changed) {
            $composer.startReplaceGroup(589386301);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(589386301, $changed, -1, "kr.co.prinovo.designsystem.component.textfield.CDSInputFieldState.getPlaceholderFont (TextFieldConstants.kt:37)");
            }
            AppTheme appTheme = AppTheme.INSTANCE;
            TextStyle textStyle = appTheme.getFont($composer, 6).getLabel1_R_A11Y();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return textStyle;
        }

        public static TextStyle getCounterFont(InputFieldState $this, Composer $composer, int $changed) {
            $composer.startReplaceGroup(1187453318);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1187453318, $changed, -1, "kr.co.prinovo.designsystem.component.textfield.CDSInputFieldState.getCounterFont (TextFieldConstants.kt:52)");
            }
            AppTheme appTheme = AppTheme.INSTANCE;
            TextStyle textStyle = appTheme.getFont($composer, 6).getLabel4_R();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return textStyle;
        }

        public static TextStyle getAdviceTextFont(InputFieldState $this, Composer $composer, int $changed) {
            $composer.startReplaceGroup(-1299530785);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1299530785, $changed, -1, "kr.co.prinovo.designsystem.component.textfield.CDSInputFieldState.getAdviceTextFont (TextFieldConstants.kt:47)");
            }
            AppTheme appTheme = AppTheme.INSTANCE;
            TextStyle textStyle = appTheme.getFont($composer, 6).getLabel4_R_A11Y();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return textStyle;
        }
    }
}
