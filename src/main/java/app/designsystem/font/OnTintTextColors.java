/*
 * Provides on-tint text colors for enabled, hovered and pressed states, but falls back to the
 * theme's general disabled text color when disabled. The values are copied from AppTheme.INSTANCE
 * once, when the class is first used. Every caller shares the single INSTANCE.
 */
package app.designsystem.font;

import app.theme2.AppTheme;

public final class OnTintTextColors implements ColorState {
    private static final long disabledColor;
    private static final long enabledColor;
    private static final long hoveredColor;
    public static final OnTintTextColors INSTANCE = new OnTintTextColors();
    private static final long pressedColor;

    static {
        AppTheme appTheme = AppTheme.INSTANCE;
        enabledColor = appTheme.getColor().getTextOnTint_0d7_KjU();
        hoveredColor = appTheme.getColor().getTextOnTintHovered_0d7_KjU();
        pressedColor = appTheme.getColor().getTextOnTintPressed_0d7_KjU();
        // Uses the general disabled color; OnTintOnTintDisabledColors uses the on-tint disabled
        // color instead.
        disabledColor = appTheme.getColor().getTextDisabled_0d7_KjU();
    }

    private OnTintTextColors() {
    }

    @Override
    public long getCurrentColor_WaAFU9c(boolean enabled, boolean pressed) {
        // The enabled and pressed flags go unchanged to ColorState.Defaults.
        return ColorState.Defaults.getCurrentColor_WaAFU9c(this, enabled, pressed);
    }

    @Override
    public long getDisabled_0d7_KjU() {
        return disabledColor;
    }

    @Override
    public long getEnabled_0d7_KjU() {
        return enabledColor;
    }

    @Override
    public long getHovered_0d7_KjU() {
        return hoveredColor;
    }

    @Override
    public long getPressed_0d7_KjU() {
        return pressedColor;
    }
}
