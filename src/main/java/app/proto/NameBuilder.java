/*
 * This builder for NameHolder messages has a single setter, which writes through NameHolder's
 * static setValue.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NameBuilder extends GeneratedMessageLite.Builder<NameHolder, NameBuilder> implements MessageLiteOrBuilder
{
    public final NameBuilder setValue(String value)
    {
        // This must run first so the builder owns a mutable instance before the static setter
        // writes to it.
        copyOnWrite();
        NameHolder.setValue((NameHolder) instance, value);
        return this;
    }

    public NameBuilder(GeneratedMessageLite defaultIns)
    {
        // If the argument is not a NameHolder, this cast throws ClassCastException.
        super((NameHolder) defaultIns);
    }
}
