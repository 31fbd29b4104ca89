package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link PurchaseOrder}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class PurchaseOrderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PurchaseOrderBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final PurchaseOrderBuilder setType(BotFeatureType value) {
        copyOnWrite();
        PurchaseOrder.setType((PurchaseOrder) this.instance, value);
        return this;
    }

    public final PurchaseOrderBuilder setAmount(long value) {
        copyOnWrite();
        PurchaseOrder.setAmount((PurchaseOrder) this.instance, value);
        return this;
    }

    public final PurchaseOrderBuilder setProductId(long value) {
        copyOnWrite();
        PurchaseOrder.setProductId((PurchaseOrder) this.instance, value);
        return this;
    }

    public final PurchaseOrderBuilder setBotUserId(long value) {
        copyOnWrite();
        PurchaseOrder.setBotUserId((PurchaseOrder) this.instance, value);
        return this;
    }

    /** The number of items bought; the order carries it in its fourth field. */
    public final long getCount() {
        return ((PurchaseOrder) this.instance).getBotUserId();
    }

    public final void setCount(long value) {
        setBotUserId(value);
    }
}
