/*
 * Abstract base that adds nothing to FlowCollector; subclasses supply emit.
 */
package app.coroutines;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class AbstractCollector implements FlowCollector {
}
