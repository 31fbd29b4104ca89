/*
 * Builds, on each call, a kotlinx.serialization enum serializer over all LifetimePurchase values;
 * the file-level suppression lets it call that library's internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile4

import kotlin.jvm.internal.Lambda

class LifetimePurchaseValuesFactory : Lambda<Any>(arity = 0), () -> Any {
    override fun invoke(): Any = kotlinx.serialization.internal.createSimpleEnumSerializer(
        "com.cytero.rolechat.domain.entity.Profile.LifetimePurchase",
        LifetimePurchase.values()
    )

    companion object {
        @JvmField val instance = LifetimePurchaseValuesFactory()
    }
}
