/*
 * Builds EditMessage values. Each setter calls copyOnWrite and then hands off to EditMessage's
 * static setter, which throws on a null value through getClass(). The getters read the builder's
 * current instance.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EditMessageBuilder extends GeneratedMessageLite.Builder<EditMessage, EditMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * copyOnWrite must come first so the default instance passed to the constructor is never
     * altered.
     */
    public final void setMessageID(final String value) {{
        copyOnWrite();
        EditMessage.setMessageID((EditMessage)this.instance,
                value);
    }}

    public final void setNewText(final String value) {{
        copyOnWrite();
        EditMessage.setNewText((EditMessage)this.instance,
                value);
    }}

    public EditMessageBuilder(EditMessage chat) {
        super(chat);
    }


    public final String getMessageID() {
        return ((EditMessage) this.instance).getMessageID();
    }

    public final String getNewText() {
        return ((EditMessage) this.instance).getNewText();
    }
}
