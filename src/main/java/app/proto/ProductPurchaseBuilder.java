/*
 * Builder made by ProductPurchase's NEW_BUILDER case; it declares no setters for either product
 * choice.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProductPurchaseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ProductPurchaseBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
