package textfield;

import app.theme2.AppTheme;

/**
 * Spacing, radius and border sizes are built from plain numbers: 6, 16, 14, 8, 8, 8, 16, 4 and 2.
 */
public abstract class InputFieldConstants {
    /**
     * The helper-text gap (6) is smaller than the gap between bottom texts (16). The bottom text
     * padding is 4.
     */
    private static final float GAP_BETWEEN_CONTAINER_AND_HELPER_TEXT = androidx.compose.ui.unit.Dp.constructor_impl((float) 6);
    private static final float INPUT_FIELD_HORIZONTAL_PADDING = androidx.compose.ui.unit.Dp.constructor_impl((float) 16);
    private static final float INPUT_FIELD_VERTICAL_PADDING = androidx.compose.ui.unit.Dp.constructor_impl((float) 14);
    private static final float CONTAINER_RADIUS = androidx.compose.ui.unit.Dp.constructor_impl((float) 8);
    private static final float GAP_BETWEEN_LEFT_ICON_AND_INPUT_TEXT_FIELD = androidx.compose.ui.unit.Dp.constructor_impl((float) 8);
    private static final float GAP_BETWEEN_INPUT_TEXT_AND_CLEAR_BUTTON = androidx.compose.ui.unit.Dp.constructor_impl((float) 8);
    /**
     * Colors are read from AppTheme once, when this class initializes. Later theme changes never
     * reach these values.
     */
    private static final long CURSOR_COLOR = AppTheme.INSTANCE.getColor().getIndicatorActiveAccent_0d7_KjU();
    private static final float BOTTOM_TEXT_GAP = androidx.compose.ui.unit.Dp.constructor_impl((float) 16);
    private static final float BOTTOM_TEXT_PADDING = androidx.compose.ui.unit.Dp.constructor_impl((float) 4);
    private static final float ERROR_BORDER_SIZE = androidx.compose.ui.unit.Dp.constructor_impl((float) 2);
    private static final long COUNTER_COLOR = AppTheme.INSTANCE.getColor().getTextSupport_0d7_KjU();

    public static final float getGAP_BETWEEN_CONTAINER_AND_HELPER_TEXT() {
        return GAP_BETWEEN_CONTAINER_AND_HELPER_TEXT;
    }

    public static final float getINPUT_FIELD_HORIZONTAL_PADDING() {
        return INPUT_FIELD_HORIZONTAL_PADDING;
    }

    public static final float getINPUT_FIELD_VERTICAL_PADDING() {
        return INPUT_FIELD_VERTICAL_PADDING;
    }

    public static final float getCONTAINER_RADIUS() {
        return CONTAINER_RADIUS;
    }

    public static final float getGAP_BETWEEN_LEFT_ICON_AND_INPUT_TEXT_FIELD() {
        return GAP_BETWEEN_LEFT_ICON_AND_INPUT_TEXT_FIELD;
    }

    public static final float getGAP_BETWEEN_INPUT_TEXT_AND_CLEAR_BUTTON() {
        return GAP_BETWEEN_INPUT_TEXT_AND_CLEAR_BUTTON;
    }

    public static final long getCURSOR_COLOR() {
        return CURSOR_COLOR;
    }

    public static final float getBOTTOM_TEXT_GAP() {
        return BOTTOM_TEXT_GAP;
    }

    public static final float getBOTTOM_TEXT_PADDING() {
        return BOTTOM_TEXT_PADDING;
    }

    public static final float getERROR_BORDER_SIZE() {
        return ERROR_BORDER_SIZE;
    }

    public static final long getCOUNTER_COLOR() {
        return COUNTER_COLOR;
    }
}
