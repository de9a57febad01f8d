package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.NoWhenBranchMatchedException;

import app.theme2.AppTheme;
import androidx.compose.ui.text.TextStyle;

/**
 * Size presets given as (height, radius, horizontal padding, icon-text gap). Fixed and Wrap of the
 * same size and shape differ only in padding, and Wrap is wider: FixedSmRect pads 4, WrapSmRect
 * pads 16.
 */
public enum ButtonType {
    FixedXsRect(32, 6, 2, 4),
    FixedSmRect(40, 6, 4, 4),
    FixedMdRect(48, 8, 8, 6),
    FixedLgRect(56, 8, 12, 6),
    /**
     * Round radius is half the height, e.g. 48 / 2 = 24, so the short ends form full semicircles.
     */
    FixedXsRound(40, 20, 4, 4),
    FixedSmRound(48, 24, 8, 4),
    FixedMdRound(52, 26, 12, 6),
    FixedLgRound(56, 28, 16, 6),
    WrapXsRect(32, 6, 12, 4),
    WrapSmRect(40, 6, 16, 4),
    WrapMdRect(48, 8, 20, 6),
    WrapLgRect(56, 8, 24, 6),
    WrapXsRound(40, 20, 16, 4),
    WrapSmRound(48, 24, 20, 4),
    WrapMdRound(52, 26, 24, 6),
    WrapLgRound(56, 28, 28, 6);

    /**
     * Built once at class initialisation, in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int gapBetweenIconAndText;
    private final int height;
    private final int horizontalPadding;
    private final int radius;


    ButtonType(int height, int radius, int horizontalPadding, int gapBetweenIconAndText) {
        this.height = height;
        this.radius = radius;
        this.horizontalPadding = horizontalPadding;
        this.gapBetweenIconAndText = gapBetweenIconAndText;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * The font depends only on size: Xs uses Label4, Sm Label3, Md Label2 and Lg Label1. On the
     * normal path every startReplaceGroup is matched by an endReplaceGroup, which keeps the
     * composer's groups balanced.
     */
    public final TextStyle getFont(Composer composer, int stackTopIndex) {
        composer.startReplaceGroup(46205786);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    46205786,
                    stackTopIndex,
                    -1,
                    "kr.co.prinovo.designsystem.component.button.CDSButtonType.getFont (CDSButton.kt:337)");
        }
        TextStyle fontStyle;
        // Each branch reads the theme inside its own group with a distinct key, so a change of
        // size is seen as a different branch.
        switch (this) {
            case FixedXsRect:
            case WrapXsRect:
                composer.startReplaceGroup(305935679);
                fontStyle = AppTheme.INSTANCE.getFont(composer, 6).getLabel4_SB();
                composer.endReplaceGroup();
                break;
            case FixedSmRect:
            case WrapSmRect:
                composer.startReplaceGroup(305937855);
                fontStyle = AppTheme.INSTANCE.getFont(composer, 6).getLabel3_SB();
                composer.endReplaceGroup();
                break;
            case FixedMdRect:
            case WrapMdRect:
                composer.startReplaceGroup(305940031);
                fontStyle = AppTheme.INSTANCE.getFont(composer, 6).getLabel2_SB();
                composer.endReplaceGroup();
                break;
            case FixedLgRect:
            case WrapLgRect:
                composer.startReplaceGroup(305942207);
                fontStyle = AppTheme.INSTANCE.getFont(composer, 6).getLabel1_SB();
                composer.endReplaceGroup();
                break;
            case FixedXsRound:
            case WrapXsRound:
                composer.startReplaceGroup(305944447);
                fontStyle = AppTheme.INSTANCE.getFont(composer, 6).getLabel4_SB();
                composer.endReplaceGroup();
                break;
            case FixedSmRound:
            case WrapSmRound:
                composer.startReplaceGroup(305946687);
                fontStyle = AppTheme.INSTANCE.getFont(composer, 6).getLabel3_SB();
                composer.endReplaceGroup();
                break;
            case FixedMdRound:
            case WrapMdRound:
                composer.startReplaceGroup(305948927);
                fontStyle = AppTheme.INSTANCE.getFont(composer, 6).getLabel2_SB();
                composer.endReplaceGroup();
                break;
            case FixedLgRound:
            case WrapLgRound:
                composer.startReplaceGroup(305951167);
                fontStyle = AppTheme.INSTANCE.getFont(composer, 6).getLabel1_SB();
                composer.endReplaceGroup();
                break;
            // Reached only if a constant has no case above.
            default:
                composer.startReplaceGroup(305933937);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return fontStyle;
    }

    public final int getGapBetweenIconAndText() {
        return gapBetweenIconAndText;
    }

    public final int getHeight() {
        return height;
    }

    public final int getHorizontalPadding() {
        return horizontalPadding;
    }

    public final int getRadius() {
        return radius;
    }
}
