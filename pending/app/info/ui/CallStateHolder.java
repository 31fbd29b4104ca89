/*
 * Builds one module from InfoModuleRegistrar.moduleInit when the class loads and exposes it as a
 * static field.
 */
package app.info.ui;

import app.module.ModuleBuilder;
import app.provider.common.ComposeSections;

public abstract class CallStateHolder {
    public static final ModuleBuilder stateFlow = ComposeSections.buildModule(InfoModuleRegistrar.moduleInit);
}
