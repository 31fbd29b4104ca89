/*
 * Loads a stored analytics user ID from the default shared preferences once per process.
 * Double-checked locking lets calls after the first return without taking the lock. The read needs
 * an application context from FacebookSdk.
 */
package app.analytics;

import android.preference.PreferenceManager;

import com.facebook.FacebookSdk;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class UserIdStore {
    public static final ReentrantReadWriteLock lock;
    /**
     * Written only after userId, so a thread that reads true here also sees the stored value.
     */
    public static volatile boolean loaded;
    public static String userId;

    static {
        lock = new ReentrantReadWriteLock();
    }

    public static void loadUserId() {
        if (UserIdStore.loaded) {
            return;
        }
        final ReentrantReadWriteLock lock2 = UserIdStore.lock;
        lock2.writeLock().lock();
        try {
            // checked again under the lock in case another thread loaded it meanwhile
            if (UserIdStore.loaded) {
                return;
            }
            // Null when nothing is stored under the key; loaded still becomes true, so a missing
            // value is not looked up again.
            UserIdStore.userId = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
            UserIdStore.loaded = true;
        }
        finally {
            UserIdStore.lock.writeLock().unlock();
        }
    }
}
