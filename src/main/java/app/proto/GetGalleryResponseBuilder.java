/*
 * Collects ItemInfo images into a GetGalleryResponse: every add calls copyOnWrite() before handing
 * the wrapped instance to the message's static helpers, and both getters read that instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Builder for {@link GetGalleryResponse}.
 */
public final class GetGalleryResponseBuilder extends GeneratedMessageLite.Builder<GetGalleryResponse, GetGalleryResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Invoked from dynamicMethod's NEW_BUILDER case with the default instance, so the image list
     * starts empty.
     */
    GetGalleryResponseBuilder(GetGalleryResponse defaultInstance) {
        super(defaultInstance);
    }

    public List<ItemInfo> getImagesList() {
        return java.util.Collections.unmodifiableList(((GetGalleryResponse) instance).getImagesList());
    }

    public int getImagesCount() {
        return ((GetGalleryResponse) instance).getImagesCount();
    }

    /**
     * A null item throws NullPointerException before the list is touched.
     */
    public GetGalleryResponseBuilder addImages(ItemInfo value) {
        copyOnWrite();
        GetGalleryResponse.addImages((GetGalleryResponse) instance, value);
        return this;
    }

    public GetGalleryResponseBuilder addAllImages(Iterable<? extends ItemInfo> values) {
        copyOnWrite();
        GetGalleryResponse.addAllImages((GetGalleryResponse) instance, values);
        return this;
    }
}
