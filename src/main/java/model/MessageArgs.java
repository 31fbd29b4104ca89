/*
 * Pairs a resource id with its format arguments, which may be null.
 */
package model;

public final class MessageArgs {
    public final Object[] args;
    public final int resId;

    public MessageArgs(int i, Object[] objArr) {
        this.resId = i;
        this.args = objArr;
    }
}
