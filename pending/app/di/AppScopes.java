/*
 * Holds one shared ModuleBuilder, built once when the class loads from ModuleDeclarations.MAIN.
 */
package app.di;

import app.module.ModuleBuilder;
import app.provider.common.ComposeSections;

public abstract class AppScopes {

    public static final ModuleBuilder SCOPE = ComposeSections.buildModule(ModuleDeclarations.MAIN);

}
