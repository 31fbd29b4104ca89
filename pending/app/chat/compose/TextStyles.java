package app.chat.compose;

import app.fonts.FontListFamily;
import app.fonts.FontWeight;
import app.graphics.ColorPalette;
import app.graphics.ColorUtils;
import app.proto.ComposeHelpers;
import app.text.TextStyle;

public abstract class TextStyles {
    public static final TextStyle captionStyle;
    public static final TextStyle emphasisStyle;

    public static final TextStyle greetingStyle;
    public static final TextStyle hintStyle;

    public static final TextStyle labelStyle;
    public static final TextStyle primaryTextStyle;

    public static final TextStyle secondaryTextStyle;

    public static final TextStyle titleStyle;

    static {
        // Every style here uses the shared family from FontFamilies.
        long jSp = ComposeHelpers.sp(20);
        long jD = ColorUtils.fromLong(4278190080L);
        FontWeight fontWeight = FontWeight.REGULAR;
        FontListFamily fontFamily = FontFamilies.googleSansFamily;
        // The trailing constant tracks the fifth argument: 16744280 where a 0.4 sp value is
        // passed, 16744408 where 0L is passed.
        primaryTextStyle = new TextStyle(jD, jSp, fontWeight, fontFamily, 0L, 3, 0L, null, 0, 16744408);
        long jSp2 = ComposeHelpers.sp(12);
        long jD2 = ColorUtils.fromLong(2147483648L);
        long jSpFromDouble = ComposeHelpers.spFromDouble(0.4d);
        FontWeight fontWeight2 = FontWeight.MEDIUM;
        // This style uses regular weight; captionStyle and labelStyle use medium.
        secondaryTextStyle = new TextStyle(jD2, jSp2, fontWeight, fontFamily, jSpFromDouble, 3, 0L, null, 0, 16744280);
        captionStyle = new TextStyle(ColorUtils.fromLong(4293015094L), ComposeHelpers.sp(12), fontWeight2, fontFamily, ComposeHelpers.spFromDouble(0.4d), 3, 0L, null, 0, 16744280);
        long jSp3 = ComposeHelpers.sp(28);
        long j2 = ColorPalette.WHITE;
        long j3 = j2;
        FontWeight fontWeight3 = FontWeight.BOLD;
        greetingStyle = new TextStyle(j3, jSp3, fontWeight3, fontFamily, 0L, 3, 0L, null, 0, 16744408);
        hintStyle = new TextStyle(ColorUtils.fromLong(2164260863L), ComposeHelpers.sp(15), fontWeight, fontFamily, 0L, 3, 0L, null, 0, 16744408);
        long jSp4 = ComposeHelpers.sp(12);
        long jD3 = ColorUtils.fromLong(4294967295L);
        long jSpFromDouble2 = ComposeHelpers.spFromDouble(0.4d);
        // Reassigns the same MEDIUM value, so labelStyle has the same weight as captionStyle.
        fontWeight2 = FontWeight.MEDIUM;
        labelStyle = new TextStyle(jD3, jSp4, fontWeight2, fontFamily, jSpFromDouble2, 3, 0L, null, 0, 16744280);
        titleStyle = new TextStyle(ColorUtils.fromLong(4279306801L), ComposeHelpers.sp(20), fontWeight3, fontFamily, 0L, 3, 0L, null, 0, 16744408);
        long jSp5 = ComposeHelpers.sp(20);
        long j4 = j2;
        FontWeight fontWeight4 = FontWeight.BOLD;
        TextStyle textStyle = new TextStyle(j4, jSp5, fontWeight4, fontFamily, 0L, 3, 0L, null, 0, 16744408);
        long jSp6 = ComposeHelpers.sp(15);
        long jD4 = ColorUtils.fromLong(4279306801L);
        emphasisStyle = new TextStyle(jD4, jSp6, fontWeight4, fontFamily, 0L, 3, 0L, null, 0, 16744408);
    }
}
