/*
 * Builds the chat screen's shared gradient brushes once, in the static initializer, turning fixed
 * color values into ColorPalette entries and then into brushes. Some fields are AngledGradient
 * objects that keep an angle and a color list. Others come from BrushFactory helpers, or from a
 * GradientBrush built directly with packed start and end offsets. All fields are final and filled
 * in class-load order, so each one is set before any caller can read it. createGradient builds a
 * fresh angled gradient on every call instead of reading a field.
 */
package app.chat.compose;

import java.util.List;

import kotlin.Pair;

import app.analytics.AvatarScreenUtils;
import app.gems.reward.BrushFactory;
import app.geometry.Offsets;
import app.graphics.ColorPalette;
import app.graphics.ColorUtils;
import app.graphics.GradientBrush;
import app.theme.AppColors;

public abstract class GradientBrushes {
    /**
     * Four-color gradient at angle 45, with colors applied in array order.
     */
    public static final AngledGradient accentGradient;
    /**
     * Six-stop gradient running from fully transparent to opaque black.
     */
    public static final GradientBrush highlightGradient;
    public static final GradientBrush overlayGradient;
    public static final GradientBrush primaryGradient;

    public static final GradientBrush scrimGradient;
    /**
     * Angle-90 gradient from a fixed color to ColorPalette.WHITE.
     */
    public static final AngledGradient secondaryGradient;

    /**
     * Five-color brush whose start offset packs (0, 0) and whose end offset packs (+infinity, 0).
     */
    public static final GradientBrush shimmerBrush;
    public static final GradientBrush surfaceGradient;
    /**
     * Angle-90 gradient whose first color is AppColors.primary, read once when this class
     * initializes.
     */
    public static final AngledGradient tertiaryGradient;

    static {
        ColorPalette[] colorPaletteArr = new ColorPalette[2];
        long jC = ColorUtils.fromInt(1308622847);
        colorPaletteArr[0] = new ColorPalette(jC);
        colorPaletteArr[1] = new ColorPalette(ColorUtils.fromInt(536870911));
        // gradientOf gets the two-entry list, zero for both floats and 14 as its last int; every
        // other gradientOf call below uses the same 0, 0, 14 form.
        primaryGradient = BrushFactory.gradientOf(kotlin.collections.E_2.j(colorPaletteArr), 0.0f, 0.0f, 14);

        ColorPalette[] colorPaletteArr2 = new ColorPalette[2];
        long jC2 = ColorUtils.fromLong(4293570047L);
        colorPaletteArr2[0] = new ColorPalette(jC2);
        colorPaletteArr2[1] = new ColorPalette(ColorPalette.WHITE);
        // The AngledGradient constructor takes the angle first, then the color list.
        secondaryGradient = new AngledGradient(90.0f, kotlin.collections.E_2.j(colorPaletteArr2));
        ColorPalette[] colorPaletteArr3 = new ColorPalette[2];
        long jC3 = ColorUtils.fromLong(4292542390L);
        colorPaletteArr3[0] = new ColorPalette(AppColors.primary);
        colorPaletteArr3[1] = new ColorPalette(jC3);
        tertiaryGradient = new AngledGradient(90.0f, kotlin.collections.E_2.j(colorPaletteArr3));
        ColorPalette[] colorPaletteArr4 = new ColorPalette[4];
        long jC4 = ColorUtils.fromLong(4279544617L);
        colorPaletteArr4[0] = new ColorPalette(jC4);
        colorPaletteArr4[1] = new ColorPalette(ColorUtils.fromLong(4279926394L));
        colorPaletteArr4[2] = new ColorPalette(ColorUtils.fromLong(4279987861L));
        colorPaletteArr4[3] = new ColorPalette(ColorUtils.fromLong(4280050855L));
        accentGradient = new AngledGradient(45.0f, kotlin.collections.E_2.j(colorPaletteArr4));
        ColorPalette[] colorPaletteArr5 = new ColorPalette[2];
        long jC5 = ColorUtils.fromLong(4280535807L);
        colorPaletteArr5[0] = new ColorPalette(jC5);
        colorPaletteArr5[1] = new ColorPalette(ColorUtils.fromLong(4278216447L));
        surfaceGradient = BrushFactory.gradientOf(kotlin.collections.E_2.j(colorPaletteArr5), 0.0f, 0.0f, 14);
        // Starts from the same first color value as surfaceGradient; only the second entry
        // differs.
        ColorPalette[] colorPaletteArr6 = new ColorPalette[2];
        long jC6 = ColorUtils.fromLong(4280535807L);
        colorPaletteArr6[0] = new ColorPalette(jC6);
        colorPaletteArr6[1] = new ColorPalette(ColorUtils.fromLong(4278282239L));
        overlayGradient = BrushFactory.gradientOf(kotlin.collections.E_2.j(colorPaletteArr6), 0.0f, 0.0f, 14);
        ColorPalette[] colorPaletteArr7 = new ColorPalette[2];
        long jD = ColorUtils.fromLong(4291840767L);
        colorPaletteArr7[0] = new ColorPalette(jD);
        colorPaletteArr7[1] = new ColorPalette(ColorUtils.fromLong(4293636351L));
        BrushFactory.linearGradient(kotlin.collections.E_2.j(colorPaletteArr7), AvatarScreenUtils.packFloats(0.0f, Float.POSITIVE_INFINITY), AvatarScreenUtils.packFloats(Float.POSITIVE_INFINITY, 0.0f));
        ColorPalette[] colorPaletteArr8 = new ColorPalette[2];
        long jC7 = ColorUtils.fromLong(4280022577L);
        colorPaletteArr8[0] = new ColorPalette(jC7);
        colorPaletteArr8[1] = new ColorPalette(ColorUtils.fromLong(4278234641L));
        BrushFactory.gradientOf(kotlin.collections.E_2.j(colorPaletteArr8), 0.0f, 0.0f, 14);
        Pair[] pairArr = new Pair[6];
        pairArr[0] = new Pair(Float.valueOf(0.0f), new ColorPalette(ColorPalette.TRANSPARENT));
        long j2 = ColorPalette.BLACK;
        // Middle stops pass 0.2, 0.4, 0.6 and 0.8 to withAlpha at positions 0.4, 0.6, 0.7 and 0.8.
        // The first 40% therefore stays light, and the gradient darkens faster toward full black
        // at 1.0.
        pairArr[1] = new Pair(Float.valueOf(0.4f), new ColorPalette(ColorPalette.withAlpha(0.2f, 14, j2)));
        pairArr[2] = new Pair(Float.valueOf(0.6f), new ColorPalette(ColorPalette.withAlpha(0.4f, 14, j2)));
        pairArr[3] = new Pair(Float.valueOf(0.7f), new ColorPalette(ColorPalette.withAlpha(0.6f, 14, j2)));
        pairArr[4] = new Pair(Float.valueOf(0.8f), new ColorPalette(ColorPalette.withAlpha(0.8f, 14, j2)));
        pairArr[5] = new Pair(Float.valueOf(1.0f), new ColorPalette(j2));
        // Stops are (position, color) pairs with positions from 0 to 1, laid out between
        // Offsets.START and Offsets.END.
        highlightGradient = BrushFactory.gradientWithStops(pairArr, Offsets.START, Offsets.END, 0);
        ColorPalette[] colorPaletteArr9 = new ColorPalette[2];
        long jD2 = ColorUtils.fromLong(4293636351L);
        colorPaletteArr9[0] = new ColorPalette(jD2);
        colorPaletteArr9[1] = new ColorPalette(ColorUtils.fromLong(4291840767L));
        scrimGradient = BrushFactory.gradientOf(kotlin.collections.E_2.j(colorPaletteArr9), 0.0f, 0.0f, 14);
        ColorPalette[] colorPaletteArr10 = new ColorPalette[5];
        long jD3 = ColorUtils.fromLong(4283421767L);
        colorPaletteArr10[0] = new ColorPalette(jD3);
        colorPaletteArr10[1] = new ColorPalette(ColorUtils.fromLong(4290172256L));
        colorPaletteArr10[2] = new ColorPalette(ColorUtils.fromLong(4293055863L));
        colorPaletteArr10[3] = new ColorPalette(ColorUtils.fromLong(4294546772L));
        colorPaletteArr10[4] = new ColorPalette(ColorUtils.fromLong(4294916149L));
        List listJ = kotlin.collections.E_2.j(colorPaletteArr10);
        long jPackFloats = AvatarScreenUtils.packFloats(0.0f, 0.0f);
        long jPackFloats2 = AvatarScreenUtils.packFloats(Float.POSITIVE_INFINITY, 0.0f);
        // Built with the constructor rather than BrushFactory: a null second argument, the two
        // packed offsets above, and 0 as the last int.
        shimmerBrush = new GradientBrush(listJ, null, jPackFloats, jPackFloats2, 0);
    }

    /**
     * Pairs the caller's angle f with a fixed two-color list; nothing is cached, so two calls with
     * the same f return distinct objects.
     */
    public static final AngledGradient createGradient(float f) {
        ColorPalette[] colorPaletteArr = new ColorPalette[2];
        colorPaletteArr[0] = new ColorPalette(ColorUtils.fromLong(4281274109L));
        colorPaletteArr[1] = new ColorPalette(ColorUtils.fromLong(4291702993L));
        List list = kotlin.collections.E_2.j(colorPaletteArr);
        return new AngledGradient(f, list);
    }
}
