package app.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class Product extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final int ID_FIELD_NUMBER = 6;
    public static final int LEVEL_FIELD_NUMBER = 7;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int PHOTOS_FIELD_NUMBER = 5;
    public static final int PRICE_FIELD_NUMBER = 4;
    public static final int UNIQUENAME_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 3;
    private static final Product DEFAULT_INSTANCE;
    private static volatile Parser<Product> PARSER;
    private long id_;
    private long level_;
    private String name_ = "";
    private Internal.ProtobufList<String> photos_ = emptyProtobufList();
    private long price_;
    private String uniqueName_ = "";
    private String url_ = "";

    static {
        Product obj;
        obj = new Product();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(Product.class, obj);
    }

    public static void addAllPhotos(Product product, Iterable iterable)
    {
        // The shared empty list is immutable, so copy it before adding.
        Internal.ProtobufList<String> photos = product.photos_;
        if (!photos.isModifiable()) {
            product.photos_ = GeneratedMessageLite.mutableCopy(photos);
        }
        AbstractMessageLite.addAll(iterable, product.photos_);
    }

    public static void setId(Product product, long j)
    {
        product.id_ = j;
    }

    public static void setName(Product product, String str)
    {
        product.getClass();
        str.getClass();
        product.name_ = str;
    }

    public static void setPrice(Product product, long j)
    {
        product.price_ = j;
    }

    public static void setUniqueName(Product product, String str)
    {
        product.getClass();
        str.getClass();
        product.uniqueName_ = str;
    }

    public static void setUrl(Product product, String str)
    {
        product.getClass();
        str.getClass();
        product.url_ = str;
    }

    public static Product getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Product newDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static ProductBuilder newBuilder()
    {
        return (ProductBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2)
    {
        switch(methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Product();
            case NEW_BUILDER:
                return new ProductBuilder(getDefaultInstance());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\u0003\u0005Ț\u0006\u0003\u0007\u0003",
                        new Object[] {
                                "uniqueName_",
                                "name_",
                                "url_",
                                "price_",
                                "photos_",
                                "id_",
                                "level_",
                        });
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Product.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getName()
    {
        return name_;
    }

    public final long getId()
    {
        return id_;
    }

    public final List getPhotosList()
    {
        return photos_;
    }

    public final long getPrice()
    {
        return price_;
    }

    public final String getUniqueName()
    {
        return uniqueName_;
    }

    public final String getUrl()
    {
        return url_;
    }
}
