/*
 * Supplies the text colors for inverse buttons in four states: enabled, hovered, pressed and
 * disabled. The colors are read from AppTheme.INSTANCE's palette once, when the class initializes.
 * Callers share INSTANCE, and getCurrentColor passes the enabled and pressed flags to
 * ColorState.Defaults along with this object.
 */
package app.designsystem.font;

import app.theme2.AppTheme;

public final class InverseButtonTextColors implements ColorState {
    private static final long disabledColor;
    private static final long enabledColor;
    private static final long hoveredColor;
    public static final InverseButtonTextColors INSTANCE = new InverseButtonTextColors();
    private static final long pressedColor;

    static {
        AppTheme appTheme = AppTheme.INSTANCE;
        enabledColor = appTheme.getColor().getTextInverse_0d7_KjU();
        hoveredColor = appTheme.getColor().getTextInverseHovered_0d7_KjU();
        pressedColor = appTheme.getColor().getTextInversePressed_0d7_KjU();
        disabledColor = appTheme.getColor().getTextDisabled_0d7_KjU();
    }

    private InverseButtonTextColors() {
    }

    @Override
    public long getCurrentColor_WaAFU9c(boolean enabled, boolean pressed) {
        // Passes this object, so the shared default logic can reach the four getters below.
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
