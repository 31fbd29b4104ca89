package app.home2;

import kotlin.jvm.functions.Function0;

/**
 * action() yields a no-argument function for callers to invoke.
 */
public interface ActionProvider {
  Function0 action();
}
