/*
 * Wraps the ImageLoader resolved from the given Koin scope in a new DelegateHolder; each
 * createModel call resolves again, and resolution throws if the scope has no ImageLoader
 * definition.
 */
package app.startup;

import org.koin.core.scope.Scope;

import app.model2.DelegateHolder;

import coil.ImageLoader;

import kotlin.jvm.internal.Reflection;

public final class ServiceProvider {
    public final Scope factory;

    public ServiceProvider(Scope scope) {
        this.factory = scope;
    }

    public final DelegateHolder createModel() {
        Object obj = this.factory.resolve(null, Reflection.getOrCreateKotlinClass(ImageLoader.class), null);
        return new DelegateHolder((ImageLoader) obj);
    }
}
