/*
 * One shared ColorState for the TextWarning role, built from four AppTheme colors read once when
 * the class loads. Color choice for a given press or disable state is left to ColorState.Defaults.
 */
package app.designsystem.font;

import app.theme2.AppTheme;

public final class TextWarning implements ColorState {

    public static final TextWarning INSTANCE = new TextWarning();
    public static final int $stable = 0;

    private TextWarning() {
    }

    private static final long enabledColor;
    private static final long hoveredColor;
    private static final long pressedColor;
    private static final long disabledColor;

    static {
        // Each color is taken by a separate AppTheme.INSTANCE.getColor() call, all during this one
        // static block. No getter reads the theme again.
        enabledColor = AppTheme.INSTANCE.getColor().getTextWarning_0d7_KjU();
        hoveredColor = AppTheme.INSTANCE.getColor().getTextWarningHovered_0d7_KjU();
        pressedColor = AppTheme.INSTANCE.getColor().getTextWarningPressed_0d7_KjU();
        disabledColor = AppTheme.INSTANCE.getColor().getTextDisabled_0d7_KjU();
    }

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
