/*
 * Pairs two shared flows with no replay and no extra buffer, each also exposed read-only through
 * asSharedFlow. With SUSPEND and zero capacity, emit waits until every current subscriber has
 * taken the value, and a value emitted with no subscribers is dropped.
 */
package app.di;

public final class ChannelPair {

  public final kotlinx.coroutines.flow.MutableSharedFlow events =
      kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

  public final kotlinx.coroutines.flow.MutableSharedFlow commands =
      kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

  public final kotlinx.coroutines.flow.SharedFlow eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(events);
  public final kotlinx.coroutines.flow.SharedFlow commandFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(commands);

}
