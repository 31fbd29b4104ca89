package theme;

import K0.B_2;

import P0.A_2;
import P0.m_2;
import P0.p_2;

import T.o2_2;

/**
 * The base text style is built once at class load: size 16, line height 24, letter spacing 0.5,
 * through the h6.a_2 unit helpers.
 */
public abstract class DefaultTextStyles {
    public static final o2_2 defaultTextStyle;

    static {
        m_2 fontFamily = p_2.a;
        A_2 fontWeight = A_2.f;
        long fontSize = h6.a_2.K(16);
        long lineHeight = h6.a_2.K(24);
        long letterSpacing = h6.a_2.J(0.5);
        B_2 textStyle = new B_2(0L, fontSize, fontWeight, fontFamily, letterSpacing, 0, lineHeight, null, 0, 16645977);
        defaultTextStyle = new o2_2(32255, textStyle);
    }
}
