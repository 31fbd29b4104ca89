/*
 * Holds one module, built from ProfileScreenFactories.moduleInstaller when the class loads and
 * shared through a static field.
 */
package app.cancelsubscription;

import app.provider.common.ComposeSections;

public abstract class DefaultStates {
    public static final modules.ModuleBuilder stateFlow = ComposeSections.buildModule(ProfileScreenFactories.moduleInstaller);
}
