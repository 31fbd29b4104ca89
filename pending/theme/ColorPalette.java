package theme;

import n0.K_2;

/**
 * Shared color constants, converted once when the class loads.
 */
public abstract class ColorPalette {
    public static final long paletteColor1 = K_2.d(4291869951L);
    public static final long paletteColor4 = K_2.d(4284895396L);
    public static final long paletteColor5 = K_2.d(4284636017L);
    public static final long paletteColor6 = K_2.d(4286403168L);
    public static final long paletteColor2 = K_2.d(4291609308L);
    public static final long paletteColor3 = K_2.d(4293900488L);
}
