package app.di;

public final class ChannelPair {

  public final Ve.l0_2 events =
      Ve.m0_2.b(0, 0, null, 7);

  public final Ve.l0_2 commands =
      Ve.m0_2.b(0, 0, null, 7);

  /**
   * These must stay below events and commands, because field initializers run in declaration
   * order.
   */
  public final Ve.g0_2 eventFlow = new Ve.g0_2(events);
  public final Ve.g0_2 commandFlow = new Ve.g0_2(commands);

}
