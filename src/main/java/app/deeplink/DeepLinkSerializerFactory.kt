/*
 * Builds an AppsflyerDeepLinkSerializer from a given serializer for the property type T0.
 */
package app.deeplink

import kotlinx.serialization.KSerializer

class DeepLinkSerializerFactory {

    fun <T0> serializer(typeSerial0: KSerializer<T0>): KSerializer<AppsflyerDeepLink<T0>> {
        return AppsflyerDeepLinkSerializer(typeSerial0)
    }
}
