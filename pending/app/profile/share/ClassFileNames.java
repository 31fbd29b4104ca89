package app.profile.share;

public final class ClassFileNames {
    // True when the last segment of the path does not end with ".class".
    public static final boolean isNotClassFile(zf.y_2 path) {
        zf.y_2 root = Af.g_2.e;
        zf.k_2 slash = Af.c_2.a;
        zf.k_2 bytes = path.a;
        int indexOf = zf.k_2.k(bytes, slash);
        // When the first separator is absent, the second kind is searched for instead.
        if (indexOf == -1) {
            indexOf = zf.k_2.k(bytes, Af.c_2.b);
        }
        if (indexOf != -1) {
            // indexOf + 1 skips the separator, so only the name after it is tested.
            bytes = zf.k_2.q(bytes, indexOf + 1, 0, 2);
        } else if (path.g() != null && bytes.d() == 2) {
            bytes = zf.k_2.d;
        }
        return !kotlin.text.u_2.f(bytes.t(), ".class", true);
    }
}
