/*
 * Holds state text colors for inverse surfaces where the disabled state keeps the normal inverse
 * text color, so disabled text looks the same as enabled text. All four values are copied from
 * AppTheme.INSTANCE once, at class initialization. Palette changes after that point are not
 * reflected here.
 */
package app.designsystem.font;

import app.theme2.AppTheme;

public final class InverseTextInverseDisabledColors implements ColorState {
    private static final long disabledColor;
    private static final long enabledColor;
    private static final long hoveredColor;
    /**
     * Created before the static block assigns the colors, which is harmless only because the
     * constructor does nothing.
     */
    public static final InverseTextInverseDisabledColors INSTANCE = new InverseTextInverseDisabledColors();
    private static final long pressedColor;

    static {
        AppTheme appTheme = AppTheme.INSTANCE;
        enabledColor = appTheme.getColor().getTextInverse_0d7_KjU();
        hoveredColor = appTheme.getColor().getTextInverseHovered_0d7_KjU();
        pressedColor = appTheme.getColor().getTextInversePressed_0d7_KjU();
        // Deliberately the same palette entry as enabledColor, not the theme's disabled text
        // color.
        disabledColor = appTheme.getColor().getTextInverse_0d7_KjU();
    }

    private InverseTextInverseDisabledColors() {
    }

    @Override
    public long getCurrentColor_WaAFU9c(boolean enabled, boolean pressed) {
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
