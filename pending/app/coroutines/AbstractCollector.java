package app.coroutines;

/**
 * Declares no members, so subclasses supply all FlowCollector behaviour.
 */
public abstract class AbstractCollector implements FlowCollector {
}
