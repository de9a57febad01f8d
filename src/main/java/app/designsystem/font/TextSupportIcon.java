/*
 * Shared ColorState for the TextSupportIcon role. Its enabled, hovered, pressed and disabled
 * colors are read from AppTheme once at class initialization, and state selection is delegated to
 * ColorState.Defaults.
 */
package app.designsystem.font;

import app.theme2.AppTheme;

public final class TextSupportIcon implements ColorState {

    public static final TextSupportIcon INSTANCE = new TextSupportIcon();
    public static final int $stable = 0;

    private TextSupportIcon() {
    }

    private static final long enabledColor;
    private static final long hoveredColor;
    private static final long pressedColor;
    private static final long disabledColor;

    static {
        enabledColor = AppTheme.INSTANCE.getColor().getTextSupportIcon_0d7_KjU();
        hoveredColor = AppTheme.INSTANCE.getColor().getTextSupportIconHovered_0d7_KjU();
        pressedColor = AppTheme.INSTANCE.getColor().getTextSupportIconPressed_0d7_KjU();
        // Unlike the sibling text classes, the disabled color here comes from
        // getTextDisabledSubtle instead of getTextDisabled, so a disabled icon and disabled text
        // can differ.
        disabledColor = AppTheme.INSTANCE.getColor().getTextDisabledSubtle_0d7_KjU();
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
