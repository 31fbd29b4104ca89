/*
 * Builds an InputRequest: each setter calls copyOnWrite, then hands the wrapped instance to
 * InputRequest's static setter for that field.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InputRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public InputRequestBuilder(GeneratedMessageLite message) {
        super(message);
    }

    public final void setChatID(String str) {
        copyOnWrite();
        InputRequest.setChatID((InputRequest) this.instance, str);
    }

    public final void setInput(InputType inputType) {
        copyOnWrite();
        // The enum is stored as its getNumber() value, so a null inputType throws
        // NullPointerException.
        InputRequest.setInput((InputRequest) this.instance, inputType);
    }
}
