/*
 * Builds a shape from the size alone, ignoring layout direction and density, and reports itself as
 * "RectangleShape" only when kind is 3.
 */
package app.profile.share;

public final class RectangleShapeFactory implements n0.Q {
    public final int kind;

    public RectangleShapeFactory(int kind) {
        this.kind = kind;
    }

    @Override // n0.Q
    public n0.K_2 a(long size, W0.l_2 layoutDirection, W0.b_2 density) {
        return new n0.G_2(I4.j.s(m0.c_2.b, size));
    }

    public String toString() {
        switch (this.kind) {
            case 3:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
