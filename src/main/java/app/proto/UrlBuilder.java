/*
 * Builder that UrlMessage2 creates from its default instance; it adds no setters, only inherited
 * methods.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UrlBuilder
extends GeneratedMessageLite.Builder
implements MessageLiteOrBuilder {
    public UrlBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
