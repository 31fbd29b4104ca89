/*
 * Contract that turns a request's data object and options into a cache key.
 */
package app.cache.key;

import coil.request.Options;

public interface KeyFunction {
    public String key(Object key, Options context);
}
