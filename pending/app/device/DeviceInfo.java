/*
 * Offers a shared singleton whose getSdkVersion returns the int from d_2.a() without changing it.
 */
package app.device;

import com.google.firebase.crashlytics.internal.common.d_2;

public final class DeviceInfo {

    public static final DeviceInfo INSTANCE = new DeviceInfo();

    public final int getSdkVersion() {
        return d_2.a();
    }
}
