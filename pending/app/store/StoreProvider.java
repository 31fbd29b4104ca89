/*
 * Contract for any object that can supply an AuthSession through getStore.
 */
package app.store;

import auth.AuthSession;

public interface StoreProvider {
    AuthSession getStore();
}
