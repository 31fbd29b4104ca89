/*
 * Base for the timed states, holding one int duration fixed at construction.
 */
package app.cards;

public abstract class TimedState {
    public final int duration;

    public TimedState(int duration) {
        this.duration = duration;
    }
}
