/*
 * Holds one shared ModuleBuilder, built once at class load from ProfileModuleDeclaration.INSTANCE.
 */
package app.bot;

import Fg.ModuleBuilder;
import app.provider.common.ModuleFactory;

public abstract class ProfileDefaults {
    public static final ModuleBuilder module = ModuleFactory.module(ProfileModuleDeclaration.INSTANCE);
}
