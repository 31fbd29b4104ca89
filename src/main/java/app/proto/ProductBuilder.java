/*
 * Product.newBuilder or Product's NEW_BUILDER case creates this builder for Product messages. Each
 * mutator calls copyOnWrite and then the matching static setter on Product, so every write goes to
 * the builder's own instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;
import java.util.List;

public final class ProductBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    /**
     * There are two copy steps in sequence: copyOnWrite copies the message, then
     * Product.addAllPhotos copies the photo list if it is still the immutable shared one.
     */
    public final void addAllPhotos(Iterable iterable)
    {
        copyOnWrite();
        Product.addAllPhotos((Product) instance, iterable);
    }

    public final List getPhotosList()
    {
        // The view wraps the live list, so callers see later additions but cannot add to the list
        // through it.
        return Collections.unmodifiableList(((Product) instance).getPhotosList());
    }

    public final void setId(long id)
    {
        copyOnWrite();
        Product.setId((Product) instance, id);
    }

    public final void setName(String name)
    {
        copyOnWrite();
        // Product.setName calls getClass on the name, so a null name throws NullPointerException;
        // setUniqueName and setUrl do the same.
        Product.setName((Product) instance, name);
    }

    public final void setPrice(long price)
    {
        copyOnWrite();
        Product.setPrice((Product) instance, price);
    }

    public final void setUniqueName(String uniqueName)
    {
        copyOnWrite();
        Product.setUniqueName((Product) instance, uniqueName);
    }

    public final void setUrl(String url)
    {
        copyOnWrite();
        Product.setUrl((Product) instance, url);
    }

    public ProductBuilder(GeneratedMessageLite defaultIns)
    {
        super(defaultIns);
    }
}
