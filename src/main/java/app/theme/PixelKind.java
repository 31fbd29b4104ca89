/*
 * Lists five pixel kinds; declaration order fixes each ordinal.
 */
package app.theme;

public enum PixelKind {
    DarkPixel,
    LightPixel,
    Background,
    Logo,
    VersionEye
}
