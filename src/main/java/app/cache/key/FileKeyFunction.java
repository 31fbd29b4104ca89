/*
 * Builds a cache key string from a File's path, optionally adding its last-modified time so an
 * edited file gets a new key.
 */
package app.cache.key;

import java.io.File;

import coil.request.Options;

public final class FileKeyFunction implements KeyFunction {
    public final boolean includeModified;

    public FileKeyFunction(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public final String key(Object key, Options context) {
        File file = (File) key;

        // Example: path /a/b.png modified at 1700 gives /a/b.png:1700; a non-File key fails the
        // cast above.
        if (includeModified) {
            return file.getPath() + ":" + file.lastModified();
        } else {
            return file.getPath();
        }
    }
}
