/*
 * Base class that holds a start integer, an end integer and a regex, all fixed at construction.
 */
package model;

import kotlin.text.Regex;

public abstract class PatternSpec {
    public final int end;
    public final Regex pattern;
    public final int start;

    public PatternSpec(int i, int i2, Regex regex) {
        this.start = i;
        this.end = i2;
        this.pattern = regex;
    }
}
