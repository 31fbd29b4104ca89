/*
 * Builder for SubscriptionInfo, obtained from SubscriptionInfo.newBuilder(): each mutator copies
 * the wrapped message on write, then calls the matching static method on SubscriptionInfo.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SubscriptionInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SubscriptionInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void clearIsDev() {
        copyOnWrite();
        SubscriptionInfo.clearIsDev((SubscriptionInfo) this.instance);
    }

    /**
     * SubscriptionInfo.setProductID calls str.getClass(), so a null ID throws
     * NullPointerException; setStripeUserID behaves the same.
     */
    public final void setProductID(String str) {
        copyOnWrite();
        SubscriptionInfo.setProductID((SubscriptionInfo) this.instance, str);
    }

    public final void setStripeUserID(String str) {
        copyOnWrite();
        SubscriptionInfo.setStripeUserID((SubscriptionInfo) this.instance, str);
    }
}
