package app.designsystem.font;

/**
 * Colors for one token in each interaction state, as the long values returned by the AppTheme
 * color getters.
 */
public interface ColorState {
    /**
     * Returns the color used in the enabled state.
     *
     * @return The enabled state color
     */
    long getEnabled_0d7_KjU();

    /**
     * Returns the color used in the hovered state.
     *
     * @return The hovered state color
     */
    long getHovered_0d7_KjU();

    /**
     * Returns the color used in the pressed state.
     *
     * @return The pressed state color
     */
    long getPressed_0d7_KjU();

    /**
     * Returns the color used in the disabled state.
     *
     * @return The disabled state color
     */
    long getDisabled_0d7_KjU();

    /**
     * Shared body that every implementation here delegates to. For example, isPressed true with
     * isDisabled true returns the disabled color, and both false returns the enabled color.
     */
    abstract class Defaults {
        // Disabled takes precedence over pressed; the hovered color is not picked here.
        static public long getCurrentColor_WaAFU9c(final ColorState self, final boolean isPressed, final boolean isDisabled) {
            if (isDisabled) return self.getDisabled_0d7_KjU();
            return isPressed ? self.getPressed_0d7_KjU() : self.getEnabled_0d7_KjU();
        }
    }


    /**
     * Hovered is only reachable through its own getter, not through this method.
     */
    long getCurrentColor_WaAFU9c(boolean isPressed, boolean isDisabled);
}
