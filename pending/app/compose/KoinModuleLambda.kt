/*
 * One class serves as many single-argument lambdas, with kind choosing the behavior and the
 * captured string value used by every branch. Most kinds cast the argument to SemanticsScope and
 * write value as a tag, label, text, title or description, some also setting rank 5. Kinds 3 and
 * 11 return a Boolean equality test against value instead of Unit, and kind 12 fills a
 * ModuleBuilder with bean definitions. Any kind outside 0 to 12 tags the scope with value after
 * putting a space after each digit.
 */
package app.compose

import app.di.ModuleBuilder
import app.di.BeanDefinition
import app.di.BeanKind
import app.di.InstanceFactory
import app.di.ProviderFactory
import app.di.ClassQualifier
import app.di.QualifierHolder
import app.profile5.ProfileDefinitions
import app.profile5.ProfileScreenRegistrar
import app.profile5.ProfileViewModel
import app.stats3.StatsHolder
import app.bots.CustomBotsViewModel
import app.chat.state3.ChatItemWrapper
import app.destination.Profile
import com.cytero.rolechat.features.profile.relationship.dao.RelationshipDatabase
import app.billing.model.SingletonBinder
import app.session2.AppUtils
import app.profile2.ProfileViewModel as ProfileViewModel2
import app.di4.ImageGenerationInteractor
import app.di4.SupportEmailFactory
import app.profile5.UpdateRelationshipInteractor
import app.profile5.SupportEmail
import app.ui.shared.SemanticsProperties
import app.ui.shared.SemanticsPropertyKeys
import app.ui.shared.SemanticsScope

class KoinModuleLambda(
    val value: String,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The no-argument form selects kind 12, so calling it with a ModuleBuilder registers the
     * definitions below; there the string is only forwarded to ProfileProvider.
     */
    constructor() : this("158.1", 12)

    /**
     * Each branch casts p1 to the type that its kind expects, so an argument of the wrong type
     * throws ClassCastException before any property is written or any mapping is saved.
     */
    override fun invoke(p1: Any?): Any? {
        val v1 = value
        when (kind) {
            // Kinds 0, 4 and 7 run the same code: a tag plus rank 5, while kinds 2 and 6 set only
            // the tag.
            0 -> {
                val j1 = p1 as SemanticsScope
                SemanticsProperties.setTag(j1, v1)
                SemanticsProperties.setRank(j1, 5)
                return kotlin.Unit
            }
            1 -> {
                val j1 = p1 as SemanticsScope
                SemanticsProperties.setLabel(j1, v1)
                return kotlin.Unit
            }
            2 -> {
                val j1 = p1 as SemanticsScope
                SemanticsProperties.setTag(j1, v1)
                return kotlin.Unit
            }
            3 -> {
                // This kind acts as a predicate, returning true for a ChatItemWrapper whose chatId
                // equals value.
                val j1 = p1 as ChatItemWrapper
                return j1.chatId == v1
            }
            4 -> {
                val j1 = p1 as SemanticsScope
                SemanticsProperties.setTag(j1, v1)
                SemanticsProperties.setRank(j1, 5)
                return kotlin.Unit
            }
            5 -> {
                val j1 = p1 as SemanticsScope
                // Kinds 5 and 10 run the same code, storing value under textKey directly on the
                // scope.
                j1.set(SemanticsPropertyKeys.textKey, v1)
                return kotlin.Unit
            }
            6 -> {
                val j1 = p1 as SemanticsScope
                SemanticsProperties.setTag(j1, v1)
                return kotlin.Unit
            }
            7 -> {
                val j1 = p1 as SemanticsScope
                SemanticsProperties.setTag(j1, v1)
                SemanticsProperties.setRank(j1, 5)
                return kotlin.Unit
            }
            8 -> {
                val j1 = p1 as SemanticsScope
                val scope: SemanticsScope = j1
                // Kind 8 writes through the key's own set, with titleKey here and descriptionKey
                // in kind 9.
                SemanticsPropertyKeys.titleKey.set(scope, v1)
                return kotlin.Unit
            }
            9 -> {
                val j1 = p1 as SemanticsScope
                val scope: SemanticsScope = j1
                SemanticsPropertyKeys.descriptionKey.set(scope, v1)
                return kotlin.Unit
            }
            10 -> {
                val j1 = p1 as SemanticsScope
                j1.set(SemanticsPropertyKeys.textKey, v1)
                return kotlin.Unit
            }
            11 -> {
                // A null argument is accepted, and because value is a non-null String it always
                // compares unequal and returns false.
                val j1 = p1 as String?
                return j1 == v1
            }
            12 -> {
                // Every definition in this branch uses the root scope qualifier and an empty
                // secondary type list, and each is keyed by class, qualifier and scope through
                // AppUtils.createInstanceKey before saveMapping.
                val j1 = p1 as ModuleBuilder
                val v2 = BeanKind.Singleton
                val v3 = QualifierHolder.rootScopeQualifier
                val v4 = emptyList<Any>()
                // createdAtStart is read once on entry, and only when it is true do the
                // InstanceFactory registrations below also go into eagerInstances.
                val v5 = j1.createdAtStart
                val v6 = j1.eagerInstances
                // RelationshipDatabase and RelationshipRepository use the Singleton kind wrapped
                // in InstanceFactory, so they join eagerInstances only under createdAtStart.
                val v7 = RelationshipDatabase::class
                val v8 = BeanDefinition(
                    scopeQualifier = v3,
                    clazz = v7,
                    qualifier = null,
                    definition = ProfileDefinitions.relationshipDatabase,
                    kind = v2,
                    secondaryTypes = v4
                )
                val v9 = AppUtils.createInstanceKey(v7, null, v3)
                val v10 = InstanceFactory(v8)
                j1.saveMapping(v9, v10, false)
                if (v5) {
                    v6.add(v10)
                }
                val v12 = RelationshipRepository::class
                val v13 = BeanDefinition(
                    scopeQualifier = v3,
                    clazz = v12,
                    qualifier = null,
                    definition = ProfileDefinitions.relationshipRepository,
                    kind = v2,
                    secondaryTypes = v4
                )
                val v14 = AppUtils.createInstanceKey(v12, null, v3)
                val v15 = InstanceFactory(v13)
                j1.saveMapping(v14, v15, false)
                if (v5) {
                    v6.add(v15)
                }
                // From here on, definitions use the Factory kind wrapped in ProviderFactory with 0
                // and never go into eagerInstances. SupportEmailFactory's definition is a
                // ProfileProvider built from the captured string and 7.
                val v17 = SupportEmailFactory::class
                val v18 = BeanKind.Factory
                val v19 = BeanDefinition(
                    scopeQualifier = v3,
                    clazz = v17,
                    qualifier = null,
                    definition = ProfileProvider(v1, 7),
                    kind = v18,
                    secondaryTypes = v4
                )
                val v20 = AppUtils.createInstanceKey(v17, null, v3)
                j1.saveMapping(v20, ProviderFactory(v19, 0), false)
                val v22 = ImageGenerationInteractor::class
                val v23 = BeanDefinition(
                    scopeQualifier = v3,
                    clazz = v22,
                    qualifier = null,
                    definition = ProfileDefinitions.imageGenerationInteractor,
                    kind = v18,
                    secondaryTypes = v4
                )
                val v24 = AppUtils.createInstanceKey(v22, null, v3)
                j1.saveMapping(v24, ProviderFactory(v23, 0), false)
                val v26 = UpdateRelationshipInteractor::class
                val v27 = BeanDefinition(
                    scopeQualifier = v3,
                    clazz = v26,
                    qualifier = null,
                    definition = ProfileDefinitions.updateRelationshipInteractor,
                    kind = v18,
                    secondaryTypes = v4
                )
                val v28 = AppUtils.createInstanceKey(v26, null, v3)
                j1.saveMapping(v28, ProviderFactory(v27, 0), false)
                val v30 = StatsHolder::class
                val v31 = BeanDefinition(
                    scopeQualifier = v3,
                    clazz = v30,
                    qualifier = null,
                    definition = ProfileDefinitions.statsHolder,
                    kind = v18,
                    secondaryTypes = v4
                )
                val v32 = AppUtils.createInstanceKey(v30, null, v3)
                j1.saveMapping(v32, ProviderFactory(v31, 0), false)
                val v34 = SupportEmail::class
                val v35 = BeanDefinition(
                    scopeQualifier = v3,
                    clazz = v34,
                    qualifier = null,
                    definition = ProfileDefinitions.supportEmail,
                    kind = v18,
                    secondaryTypes = v4
                )
                val v36 = AppUtils.createInstanceKey(v34, null, v3)
                j1.saveMapping(v36, ProviderFactory(v35, 0), false)
                // Profile serves only as a ClassQualifier, and the bean is registered under
                // Any::class with a SingletonBinder over ProfileScreenRegistrar.instance, so it is
                // found by that qualifier and not by its type.
                val v38 = Profile::class
                val v39 = ClassQualifier(v38)
                val v40 = ProfileScreenRegistrar.instance
                val v41 = SingletonBinder(23, v40)
                val v42 = Any::class
                val v43 = BeanDefinition(
                    scopeQualifier = v3,
                    clazz = v42,
                    qualifier = v39,
                    definition = v41,
                    kind = v2,
                    secondaryTypes = v4
                )
                val v44 = AppUtils.createInstanceKey(v42, v39, v3)
                val v45 = InstanceFactory(v43)
                j1.saveMapping(v44, v45, false)
                // Always created eagerly, whatever the module's setting.
                v6.add(v45)
                // The three view models follow the same Factory pattern, and ProfileViewModel2 is
                // a separate class, so its key does not collide with ProfileViewModel's.
                val v47 = ProfileViewModel::class
                val v48 = BeanDefinition(
                    scopeQualifier = v3,
                    clazz = v47,
                    qualifier = null,
                    definition = ProfileDefinitions.profileViewModel,
                    kind = v18,
                    secondaryTypes = v4
                )
                val v49 = AppUtils.createInstanceKey(v47, null, v3)
                j1.saveMapping(v49, ProviderFactory(v48, 0), false)
                val v51 = CustomBotsViewModel::class
                val v52 = BeanDefinition(
                    scopeQualifier = v3,
                    clazz = v51,
                    qualifier = null,
                    definition = ProfileDefinitions.customBotsViewModel,
                    kind = v18,
                    secondaryTypes = v4
                )
                val v53 = AppUtils.createInstanceKey(v51, null, v3)
                j1.saveMapping(v53, ProviderFactory(v52, 0), false)
                val v55 = ProfileViewModel2::class
                val v56 = BeanDefinition(
                    scopeQualifier = v3,
                    clazz = v55,
                    qualifier = null,
                    definition = ProfileDefinitions.profileViewModel2,
                    kind = v18,
                    secondaryTypes = v4
                )
                val v57 = AppUtils.createInstanceKey(v55, null, v3)
                j1.saveMapping(v57, ProviderFactory(v56, 0), false)
                return kotlin.Unit
            }
            else -> {
                // This branch handles any kind not listed above, negative ones included.
                val j2 = p1 as SemanticsScope
                // The replacement "$0 " appends a space after each matched digit, so the value
                // "a12" becomes the tag "a1 2 ".
                val s1 = Regex("\\d").replace(v1, "\$0 ")
                SemanticsProperties.setTag(j2, s1)
                return kotlin.Unit
            }
        }
    }
}
