package app.chat.compose;

import com.cytero.rolechat.R;

import app.analytics.AvatarScreenUtils;
import app.fonts.Font;
import app.fonts.FontListFamily;
import app.fonts.FontWeight;

public abstract class FontFamilies {
    public static final FontListFamily googleSansFamily;

    static {
        // Bold, medium and regular faces form one family, which TextStyles reads in its own
        // initializer.
        Font[] fontArr = {AvatarScreenUtils.createTextFieldState(R.font.google_sans_bold, FontWeight.BOLD, 12),
                AvatarScreenUtils.createTextFieldState(R.font.google_sans_medium, FontWeight.MEDIUM, 12),
                AvatarScreenUtils.createTextFieldState(R.font.google_sans_regular, FontWeight.REGULAR, 12)};
        googleSansFamily = new FontListFamily(kotlin.collections.x_2.b(fontArr));
    }
}
