/*
 * Holds a single module, built once at class load from KoinModuleLambda.moduleInitializer.
 */
package app.chat4;

import modules.ModuleBuilder;

import app.provider.common.ComposeSections;

public abstract class Logging {
    public static final ModuleBuilder module = ComposeSections.buildModule(KoinModuleLambda.moduleInitializer);
}
