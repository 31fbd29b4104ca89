/*
 * This builder for ExpiryHolder messages has a single setter, which writes through ExpiryHolder's
 * static setValue.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HolderBuilder extends GeneratedMessageLite.Builder<ExpiryHolder, HolderBuilder> implements MessageLiteOrBuilder
{
    public final HolderBuilder setValue(String value)
    {
        // This must run first so the builder owns a mutable instance before the static setter
        // writes to it.
        copyOnWrite();
        ExpiryHolder.setValue((ExpiryHolder) instance, value);
        return this;
    }

    public HolderBuilder(GeneratedMessageLite defaultIns)
    {
        // If the argument is not an ExpiryHolder, this cast throws ClassCastException.
        super((ExpiryHolder) defaultIns);
    }
}
