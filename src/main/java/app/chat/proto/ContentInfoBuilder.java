/*
 * Builder over a MessageRequest. Each setter first calls copyOnWrite, so the shared default
 * instance or an already built message stays unchanged, and then hands the copied instance to a
 * static MessageRequest helper. Getters read the current instance without copying. The helper each
 * method calls, not the method's name, shows which field it touches.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;
import java.util.List;

public final class ContentInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ContentInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void addAllMetadata(Iterable<? extends MetadataEntry> values) {
        this.copyOnWrite();
        MessageRequest.addAllMetadata(((MessageRequest)this.instance), values);
    }

    public final void addMetadata(MetadataEntry entry) {
        this.copyOnWrite();
        MessageRequest.addMetadata(((MessageRequest)this.instance), entry);
    }

    /**
     * Wraps the list read-only, so callers cannot add entries without going through copyOnWrite.
     */
    public final List getMetadataList() {
        return Collections.unmodifiableList(((MessageRequest)this.instance).getMetadataList());
    }

    /**
     * Stores the audio through MessageRequest.setAudio.
     */
    public final void setAction(AudioFile audio) {
        this.copyOnWrite();
        MessageRequest.setAudio(((MessageRequest)this.instance), audio);
    }

    /**
     * Stores the gift through MessageRequest.setGift.
     */
    public final void setCall(BotGiftMessage gift) {
        this.copyOnWrite();
        MessageRequest.setGift(((MessageRequest)this.instance), gift);
    }

    public final void setImage(MediaFile image) {
        this.copyOnWrite();
        MessageRequest.setImage(((MessageRequest)this.instance), image);
    }

    /**
     * Sets the request's text content; setText(TextContent) below delegates here.
     */
    public final void setSticker(TextContent text) {
        this.copyOnWrite();
        MessageRequest.setText(((MessageRequest)this.instance), text);
    }

    /**
     * Sets the chat ID. setChatID below delegates here, and overload resolution picks this method
     * for a String argument.
     */
    public final void setText(String chatId) {
        this.copyOnWrite();
        MessageRequest.setChatID(((MessageRequest)this.instance), chatId);
    }

    public final MediaFile getImage() {
        return ((MessageRequest) this.instance).getImage();
    }

    public final TextContent getText() {
        return ((MessageRequest) this.instance).getText();
    }

    public final AudioFile getAction() {
        return ((MessageRequest) this.instance).getAudio();
    }
    /**
     * The request's text field, under the name ChatClient calls.
     */
    public final void setText(TextContent text) {
        setSticker(text);
    }

    /**
     * The request's chat ID, under the name ChatClient calls.
     */
    public final void setChatID(String chatId) {
        setText(chatId);
    }
}
