/*
 * Holds one module, built once when the class first loads, from the shared ModuleConfig instance.
 */
package app.di3;

import app.provider.common.ComposeSections;

import modules.ModuleBuilder;

public abstract class ProviderHolder {
    public static final ModuleBuilder provider = ModuleConfig.INSTANCE.getKoinModule();
}
