package textfield;

import B0.p;
import B0.s_2;

import app.theme2.AppTheme;

import w1.c0_2;

public interface InputFieldState {

    String getCDSErrorText();

    String getCDSHelperText();

    boolean getCDSIsDisabled();

    int getCDSMaxLength();

    p0.p getCDSInputText();

    c0_2 getInputTextFont(p $composer, int $changed);

    c0_2 getPlaceholderFont(p $composer, int $changed);

    c0_2 getCounterFont(p $composer, int $changed);

    c0_2 getAdviceTextFont(p $composer, int $changed);

    /**
     * Default style getters that take the interface as $this. All four follow the same pattern.
     */
    public abstract class InputFieldFonts {
        public static c0_2 getInputTextFont(InputFieldState $this, p $composer, int $changed) {
            // Each getter opens a replace group under its own key and closes it before returning.
            // The trace start and end sit under matching isTraceInProgress checks, so they stay
            // paired.
            $composer.startReplaceGroup(-168801823);
            if (s_2.isTraceInProgress()) {
                s_2.traceEventStart(-168801823, $changed, -1, "kr.co.prinovo.designsystem.component.textfield.CDSInputFieldState.getInputTextFont (TextFieldConstants.kt:42)");
            }
            AppTheme appTheme = AppTheme.INSTANCE;
            // Input text and placeholder return the same style. Counter and advice text use label
            // 4 styles, and only the counter's lacks A11Y.
            c0_2 textStyle = appTheme.getFont($composer, 6).getLabel1_R_A11Y();
            if (s_2.isTraceInProgress()) {
                s_2.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return textStyle;
        }

        public static c0_2 getPlaceholderFont(InputFieldState $this, p $composer, int $changed) {
            $composer.startReplaceGroup(589386301);
            if (s_2.isTraceInProgress()) {
                s_2.traceEventStart(589386301, $changed, -1, "kr.co.prinovo.designsystem.component.textfield.CDSInputFieldState.getPlaceholderFont (TextFieldConstants.kt:37)");
            }
            AppTheme appTheme = AppTheme.INSTANCE;
            c0_2 textStyle = appTheme.getFont($composer, 6).getLabel1_R_A11Y();
            if (s_2.isTraceInProgress()) {
                s_2.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return textStyle;
        }

        public static c0_2 getCounterFont(InputFieldState $this, p $composer, int $changed) {
            $composer.startReplaceGroup(1187453318);
            if (s_2.isTraceInProgress()) {
                s_2.traceEventStart(1187453318, $changed, -1, "kr.co.prinovo.designsystem.component.textfield.CDSInputFieldState.getCounterFont (TextFieldConstants.kt:52)");
            }
            AppTheme appTheme = AppTheme.INSTANCE;
            c0_2 textStyle = appTheme.getFont($composer, 6).getLabel4_R();
            if (s_2.isTraceInProgress()) {
                s_2.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return textStyle;
        }

        public static c0_2 getAdviceTextFont(InputFieldState $this, p $composer, int $changed) {
            $composer.startReplaceGroup(-1299530785);
            if (s_2.isTraceInProgress()) {
                s_2.traceEventStart(-1299530785, $changed, -1, "kr.co.prinovo.designsystem.component.textfield.CDSInputFieldState.getAdviceTextFont (TextFieldConstants.kt:47)");
            }
            AppTheme appTheme = AppTheme.INSTANCE;
            c0_2 textStyle = appTheme.getFont($composer, 6).getLabel4_R_A11Y();
            if (s_2.isTraceInProgress()) {
                s_2.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return textStyle;
        }
    }
}
