/*
 * Holds two shared d0.a_2 instances, each built from a fixed integer, false and a
 * ChipTransitionLambda content.
 */
package app.cards;

public abstract class SwipeComposables {
    public static final d0.a_2 primaryContent = new d0.a_2(-626781574, false, ChipTransitionLambda.chipIconContent);
    public static final d0.a_2 secondaryContent = new d0.a_2(-1116112151, false, ChipTransitionLambda.chipContent);
}
