package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class GemsTransactions
extends GeneratedMessageLite<GemsTransactions, GemsTransactionsBuilder>
implements MessageLiteOrBuilder {
    private static final GemsTransactions DEFAULT_INSTANCE;
    private static volatile Parser<GemsTransactions> PARSER;
    public static final int TRANSACTIONS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<PurchaseOrder> transactions_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new GemsTransactions();
        GeneratedMessageLite.registerDefaultInstance(GemsTransactions.class, DEFAULT_INSTANCE);
    }

    private GemsTransactions() {
    }

    public List<PurchaseOrder> getTransactionsList() {
        return transactions_;
    }

    public int getTransactionsCount() {
        return transactions_.size();
    }

    public PurchaseOrder getTransactions(int index) {
        return transactions_.get(index);
    }

    private void ensureTransactionsIsMutable() {
        if (!transactions_.isModifiable()) {
            transactions_ = GeneratedMessageLite.mutableCopy(transactions_);
        }
    }

    static void addTransactions(GemsTransactions msg, PurchaseOrder value) {
        value.getClass();
        msg.ensureTransactionsIsMutable();
        msg.transactions_.add(value);
    }

    static void addAllTransactions(GemsTransactions msg, Iterable<? extends PurchaseOrder> values) {
        msg.ensureTransactionsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, msg.transactions_);
    }

    public static GemsTransactions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GemsTransactions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GemsTransactionsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GemsTransactions parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GemsTransactions();
            }
            case NEW_BUILDER: {
                return new GemsTransactionsBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"transactions_", PurchaseOrder.class});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GemsTransactions> parser = PARSER;
                if (parser == null) {
                    synchronized (GemsTransactions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GemsTransactions>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
