/*
 * Maps each DeepLinkResult.Status ordinal to a switch index: NOT_FOUND to 1, ERROR to 2, FOUND to
 * 3, and any other status to 0. Each store is guarded, so a missing constant leaves its slot at 0
 * instead of failing class loading.
 */
package app.startup;

import com.appsflyer.deeplink.DeepLinkResult;

public abstract class DeepLinkStatusMap {
    public static final int[] $SwitchMap$com$appsflyer$deeplink$DeepLinkResult$Status;

    static {
        int[] statusMap = new int[DeepLinkResult.Status.values().length];
        try {
            statusMap[DeepLinkResult.Status.NOT_FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[DeepLinkResult.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[DeepLinkResult.Status.FOUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$appsflyer$deeplink$DeepLinkResult$Status = statusMap;
    }
}
