/*
 * Supplies the TextTertiary role's four state colors as one shared ColorState. The colors are
 * captured from AppTheme a single time at class initialization, and disabled falls back to the
 * common text-disabled color.
 */
package app.designsystem.font;

import app.theme2.AppTheme;

public final class TextTertiary implements ColorState {

    public static final TextTertiary INSTANCE = new TextTertiary();
    public static final int $stable = 0;

    private TextTertiary() {
    }

    private static final long enabledColor;
    private static final long hoveredColor;
    private static final long pressedColor;
    private static final long disabledColor;

    static {
        enabledColor = AppTheme.INSTANCE.getColor().getTextTertiary_0d7_KjU();
        hoveredColor = AppTheme.INSTANCE.getColor().getTextTertiaryHovered_0d7_KjU();
        pressedColor = AppTheme.INSTANCE.getColor().getTextTertiaryPressed_0d7_KjU();
        disabledColor = AppTheme.INSTANCE.getColor().getTextDisabled_0d7_KjU();
    }

    /**
     * Disabled is checked first, so passing both flags yields the disabled color. Otherwise
     * pressed picks the pressed color and anything else the enabled color.
     */
    @Override
    public long getCurrentColor_WaAFU9c(boolean isPressed, boolean isDisabled) {
        return ColorState.Defaults.getCurrentColor_WaAFU9c(this, isPressed, isDisabled);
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

    @Override
    public long getDisabled_0d7_KjU() {
        return disabledColor;
    }
}
