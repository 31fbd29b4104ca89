/*
 * Holds one ModuleBuilder, composed once at class load from the DEFAULT_MODULE module.
 */
package app.startup;

import modules.ModuleBuilder;

import app.provider.common.ComposeSections;

public abstract class ScreenProviders {
    public static final ModuleBuilder alternateProvider = ComposeSections.buildModule(AppModules.Companion.getDEFAULT_MODULE());
}
