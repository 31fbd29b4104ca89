/*
 * Collects PurchaseOrder entries into a GemsTransactions message: every add calls copyOnWrite() so
 * the wrapped instance is writable, then passes it to that message's static mutators, while the
 * getters read the same instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Builder for {@link GemsTransactions}.
 */
public final class GemsTransactionsBuilder extends GeneratedMessageLite.Builder<GemsTransactions, GemsTransactionsBuilder> implements MessageLiteOrBuilder {
    /**
     * Called by dynamicMethod's NEW_BUILDER case, so a new builder starts from the empty default
     * instance.
     */
    GemsTransactionsBuilder(GemsTransactions defaultInstance) {
        super(defaultInstance);
    }

    public List<PurchaseOrder> getTransactionsList() {
        return java.util.Collections.unmodifiableList(((GemsTransactions) instance).getTransactionsList());
    }

    public int getTransactionsCount() {
        return ((GemsTransactions) instance).getTransactionsCount();
    }

    /**
     * A null value throws NullPointerException inside GemsTransactions.addTransactions.
     */
    public GemsTransactionsBuilder addTransactions(PurchaseOrder value) {
        copyOnWrite();
        GemsTransactions.addTransactions((GemsTransactions) instance, value);
        return this;
    }

    public GemsTransactionsBuilder addAllTransactions(Iterable<? extends PurchaseOrder> values) {
        copyOnWrite();
        GemsTransactions.addAllTransactions((GemsTransactions) instance, values);
        return this;
    }
}
