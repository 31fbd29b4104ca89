/*
 * Builds the shared module once, when the class loads, from the paywall module singleton through
 * ComposeSections.
 */
package app.destination;

import di.ModuleBuilder;
import app.provider.common.ComposeSections;

public abstract class NavigationFlows {
    public static final ModuleBuilder sharedFlow;

    static {
        sharedFlow = ComposeSections.buildModule(PaywallModule.INSTANCE);
    }
}
