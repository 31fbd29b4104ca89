/*
 * Turns a boxed integer from a protobuf list into its ProductType constant, as a converter for
 * Internal.ListAdapter.
 */
package app.proto;

import com.google.protobuf.Internal;

public final class ProductTypeConverter implements Internal.ListAdapter.Converter {
    @Override
    public final Object convert(Object obj) {
        int intValue = (Integer) obj;
        ProductType productType = null;
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue == 2) {
                    productType = ProductType.LIFETIME_ULTRA;
                }
            } else {
                productType = ProductType.LIFETIME_SUBSCRIPTION;
            }
        } else {
            productType = ProductType.BOTS_PACK;
        }
        // Any value other than 0, 1 or 2 leaves productType null, so 5, for example, yields
        // UNRECOGNIZED instead of null.
        return productType == null ? ProductType.UNRECOGNIZED : productType;
    }
}
