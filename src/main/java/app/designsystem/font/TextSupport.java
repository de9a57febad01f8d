/*
 * Gives the TextSupport role its four state colors as one shared ColorState, taken once from
 * AppTheme when the class is initialized and then returned unchanged by each getter.
 */
package app.designsystem.font;

import app.theme2.AppTheme;

public final class TextSupport implements ColorState {

    public static final TextSupport INSTANCE = new TextSupport();
    public static final int $stable = 0;

    private TextSupport() {
    }

    private static final long enabledColor;
    private static final long hoveredColor;
    private static final long pressedColor;
    private static final long disabledColor;

    static {
        enabledColor = AppTheme.INSTANCE.getColor().getTextSupport_0d7_KjU();
        hoveredColor = AppTheme.INSTANCE.getColor().getTextSupportHovered_0d7_KjU();
        pressedColor = AppTheme.INSTANCE.getColor().getTextSupportPressed_0d7_KjU();
        disabledColor = AppTheme.INSTANCE.getColor().getTextDisabled_0d7_KjU();
    }

    /**
     * Example: isPressed true with isDisabled true returns the disabled color, and isPressed true
     * alone returns the pressed color. The hovered color is never picked here and must be read
     * through getHovered_0d7_KjU.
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
