/*
 * A DRM object that cannot hold sessions, serving two interfaces at once. Opening a session fails
 * with a checked MediaDrmException, the key, session and provisioning methods throw
 * IllegalStateException, and the rest do nothing or return fixed values.
 */
package bot.setup;

import android.media.MediaDrmException;

import s2.u_2;
import s2.v_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DummyMediaDrm implements H4.f_2, v_2 {
    @Override
    public void g(byte[] sessionId) {}

    @Override
    public o2.a_2 c(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public s2.t_2 m(
            byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters) {
        throw new IllegalStateException();
    }

    @Override
    public int n() {
        // Fixed result; no field or argument can change it.
        return 1;
    }

    @Override
    public u_2 b() {
        throw new IllegalStateException();
    }

    @Override
    public String e() {
        // Returns a fixed string whatever state the caller is in; h() does the same with a
        // different constant.
        return "fb_extend_sso_token";
    }

    @Override
    public byte[] d() throws MediaDrmException {
        // This is the only failure here reported as the checked MediaDrmException rather than
        // IllegalStateException, so a caller that catches it can handle the refusal without
        // crashing.
        throw new MediaDrmException(
                "Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public byte[] j(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public void k(byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public Map a(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public void release() {}

    @Override
    public void f(byte[] scope, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public String h() {
        return "oauth/access_token";
    }

    @Override
    public void i(i.t_2 listener) {}

    @Override
    public boolean o(String mimeType, byte[] sessionId) {
        throw new IllegalStateException();
    }
}
