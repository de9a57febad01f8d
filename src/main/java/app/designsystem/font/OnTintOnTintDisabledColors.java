/*
 * Provides text colors for content drawn on a tinted background. Its disabled state uses the
 * on-tint disabled color rather than the general disabled text color, which is how it differs from
 * OnTintTextColors. The values are read from AppTheme.INSTANCE once, at class load, and served
 * through the shared INSTANCE.
 */
package app.designsystem.font;

import app.theme2.AppTheme;

public final class OnTintOnTintDisabledColors implements ColorState {
    private static final long disabledColor;
    private static final long enabledColor;
    private static final long hoveredColor;
    public static final OnTintOnTintDisabledColors INSTANCE = new OnTintOnTintDisabledColors();
    private static final long pressedColor;

    static {
        AppTheme appTheme = AppTheme.INSTANCE;
        enabledColor = appTheme.getColor().getTextOnTint_0d7_KjU();
        hoveredColor = appTheme.getColor().getTextOnTintHovered_0d7_KjU();
        pressedColor = appTheme.getColor().getTextOnTintPressed_0d7_KjU();
        // Palette entry spelled "Ontint" here, unlike the other on-tint getters.
        disabledColor = appTheme.getColor().getTextDisabledOntint_0d7_KjU();
    }

    private OnTintOnTintDisabledColors() {
    }

    @Override
    public long getCurrentColor_WaAFU9c(boolean enabled, boolean pressed) {
        // State selection lives in ColorState.Defaults; this class only supplies the four stored
        // values.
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
