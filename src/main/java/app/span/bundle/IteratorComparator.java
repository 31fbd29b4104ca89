/*
 * Comparator with two modes picked by kind. Kind 0 orders Guava PeekingIterators by their next
 * elements using the delegate Comparator, and any other kind orders objects by the delegate
 * ranker's a().
 */
package app.span.bundle;

import com.google.common.collect.PeekingIterator;

import java.util.Comparator;

import u2.w_2;

public final class IteratorComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    public IteratorComparator(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        if (this.kind != 0) {
            // Higher rank sorts first.
            w_2 ranker = (w_2) this.delegate;
            // Example: a(x) = 3 and a(y) = 5 give compare(x, y) = 2, so y comes before x.
            return ranker.a(obj2) - ranker.a(obj);
        }
        PeekingIterator it1 = (PeekingIterator) obj;
        PeekingIterator it2 = (PeekingIterator) obj2;
        // peek does not advance either iterator, and an exhausted iterator throws
        // NoSuchElementException.
        Object peek1 = it1.peek();
        Object peek2 = it2.peek();
        return ((Comparator) this.delegate).compare(peek1, peek2);
    }
}
