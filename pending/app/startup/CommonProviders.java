/*
 * Holds one ModuleBuilder, composed once at class load from the MODULE_INIT module.
 */
package app.startup;

import modules.ModuleBuilder;

import app.provider.common.ComposeSections;

public abstract class CommonProviders {
    public static final ModuleBuilder defaultProvider = ComposeSections.buildModule(AppModules.Companion.getMODULE_INIT());
}
