/*
 * Holds one shared ColorState whose enabled, hovered, pressed and disabled colors are copied from
 * AppTheme's color set once, during class initialization. getCurrentColor_WaAFU9c hands the choice
 * among them to ColorState.Defaults.
 */
package app.designsystem.font;

import app.theme2.AppTheme;

public final class TextPrimaryOntint implements ColorState {

    public static final TextPrimaryOntint INSTANCE = new TextPrimaryOntint();
    public static final int $stable = 0;

    private TextPrimaryOntint() {
    }

    private static final long enabledColor;
    private static final long hoveredColor;
    private static final long pressedColor;
    private static final long disabledColor;

    static {
        // These fields are written only here, so a later change in what
        // AppTheme.INSTANCE.getColor() returns does not reach this class. Disabled uses the shared
        // getTextDisabled value, not a role-specific one.
        enabledColor = AppTheme.INSTANCE.getColor().getTextPrimaryOntint_0d7_KjU();
        hoveredColor = AppTheme.INSTANCE.getColor().getTextPrimaryOntintHovered_0d7_KjU();
        pressedColor = AppTheme.INSTANCE.getColor().getTextPrimaryOntintPressed_0d7_KjU();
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
