/*
 * Holds one shared module, built once at class load from the home screen's module block.
 */
package app.home2;

import app.module.ModuleBuilder;
import app.provider.common.ComposeSections;

public abstract class HomeDefaults {
    public static final ModuleBuilder tabsState = ComposeSections.buildModule(HomeScreenLambdas.moduleBlock);
}
