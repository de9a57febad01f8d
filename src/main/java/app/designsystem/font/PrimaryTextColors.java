/*
 * Provides the primary text colors for each interaction state, with the theme's general disabled
 * text color used for the disabled state. The values are captured from AppTheme.INSTANCE once, in
 * the static initializer. Callers reach them through the shared INSTANCE, either one getter at a
 * time or through getCurrentColor.
 */
package app.designsystem.font;

import app.theme2.AppTheme;

public final class PrimaryTextColors implements ColorState {
    private static final long disabledColor;
    private static final long enabledColor;
    private static final long hoveredColor;
    public static final PrimaryTextColors INSTANCE = new PrimaryTextColors();
    private static final long pressedColor;

    static {
        AppTheme appTheme = AppTheme.INSTANCE;
        enabledColor = appTheme.getColor().getTextPrimary_0d7_KjU();
        hoveredColor = appTheme.getColor().getTextPrimaryHovered_0d7_KjU();
        pressedColor = appTheme.getColor().getTextPrimaryPressed_0d7_KjU();
        disabledColor = appTheme.getColor().getTextDisabled_0d7_KjU();
    }

    /**
     * Private, so INSTANCE is the only object; the static colors are not yet set while it runs.
     */
    private PrimaryTextColors() {
    }

    @Override
    public long getCurrentColor_WaAFU9c(boolean enabled, boolean pressed) {
        // Delegates to ColorState.Defaults with this object so the choice uses the primary colors.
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
