package app.cache.key;

import lifecycle.attach.AttachContext;

public interface KeyFunction {
    /**
     * Implementations may ignore context, as FileKeyFunction does.
     */
    public String key(Object key, AttachContext context);
}
