/*
 * Registers the bot-creation module's bindings, and the same class also acts as the builder for
 * two of them. A fixed mode picks the role. Modes 0 and 1 turn a CreateBot or TeltaRioDescription
 * destination into its screen. Mode 2 takes a ModuleBuilder and saves all the mappings. It
 * registers the mode 0 and mode 1 instances as Singleton-kind screen builders and adds both to the
 * builder's eager list. Repositories, helpers and view models get Factory-kind bindings whose
 * builders come from ModuleDefinitions or BotFactoryLambda. Each mapping key combines a type, an
 * optional qualifier and the shared QualifierHolder scope qualifier.
 */
package app.bot.create

import app.teltario.TeltaRioDescriptionScreen
import app.teltario.TeltaRioViewModel
import app.avatar.CreateBotAvatarViewModel
import app.bot.create2.CreateBotViewModel
import app.bot.greeting.CreateBotGreetingViewModel
import bot.setup.BehaviorEventSender
import bot.setup.BotsRepositoryCarrier
import bot.setup.BotsRepositoryHolder
import bot.setup.BotsRepositoryWrapper
import bot.setup.DummyMediaDrm
import bot.setup.GreetingEventSender
import bot.setup.PhoneAndSignatureHelper
import bot.setup.StatsRepositoryAdapter
import bot.setup.StatsRepositoryBox
import bot.setup.StatsRepositoryCarrier
import bot.setup.StatsRepositoryGate
import bot.setup.StatsRepositoryHandle
import bot.setup.StatsRepositoryHolder
import bot.setup.StatsRepositoryKeeper
import bot.setup.StatsRepositoryLink
import bot.setup.StatsRepositoryPort
import bot.setup.StatsRepositoryRef
import bot.setup.StatsRepositoryTag
import bot.setup.StatsRepositoryWrapper
import app.ralvario.BotNameGenderViewModel
import app.createbot.BotPromptViewModel
import app.createbot2.CreateBotVisibilityViewModel
import app.createbot.voice.CreateIxmeRelViewModel
import app.oblaRix.OblaRixViewModel
import app.destination.TeltaRioDescription
import app.destination.CreateBot
import app.di.BeanDefinition
import app.di.BeanKind
import app.di.ClassQualifier
import app.di.InstanceFactory
import app.di.ModuleBuilder
import app.di.ProviderFactory
import app.di.QualifierHolder
import app.billing.model.SingletonBinder
import app.session2.AppUtils
import createbot.presets.BotPresetsViewModel
import viewmodel.ActivityViewModel

/**
 * Being a one-argument function lets the same instance serve both as a container builder and as a
 * module body. The private constructor limits instances to the three in the companion. Because
 * invoke returns Any, callers must cast the result themselves.
 */
class BotModuleInit private constructor(private val mode: Int) : (Any?) -> Any {
    companion object {
        /**
         * Mode 0 instance, used below inside a SingletonBinder as the builder for the
         * CreateBot-qualified binding.
         */
        val CREATE_BOT_SCREEN_FACTORY = BotModuleInit(0)
        /**
         * Mode 1 instance, used below as the builder for the TeltaRioDescription-qualified
         * binding, which yields a TeltaRioDescriptionScreen.
         */
        val BOT_PARAMS_FACTORY = BotModuleInit(1)
        /**
         * Mode 2 instance and the only one that saves mappings; its argument must be a
         * ModuleBuilder and it returns Unit.
         */
        val THIRD_MODE_FACTORY = BotModuleInit(2)
    }

    // 0 and 1 build screens from their destinations; any other mode registers the module's definitions
    override operator fun invoke(p1: Any?): Any = when (mode) {
        // The cast to CreateBot throws ClassCastException for any other or a null argument, and
        // after it isPublic and avatar are read from the same object. A null params value here
        // later makes the screen send a new-bot request instead of an edit request.
        0 -> CreateBotScreen((p1 as CreateBot).params, p1.isPublic, p1.avatar)
        // Throws ClassCastException unless the argument is an TeltaRioDescription.
        1 -> TeltaRioDescriptionScreen((p1 as TeltaRioDescription).prompt)
        else -> {
            // The cast stands alone as a statement so that the rest of this block can use p1 as a
            // ModuleBuilder. A wrong or null argument throws before any mapping is saved, so
            // nothing is left half-registered.
            p1 as ModuleBuilder
            // The qualifier is derived from the destination class. It is the only thing that
            // separates this binding from the TeltaRioDescription one, since both are registered
            // under Any::class.
            val createBotQualifier = ClassQualifier(CreateBot::class)
            // This definition is Singleton kind, and its builder is the mode 0 instance wrapped in
            // SingletonBinder. The same factory object is passed to saveMapping and to
            // eagerInstances, so the mapping and the eager list share one instance. Building a
            // second InstanceFactory for either call would split them.
            val createBotFactory = InstanceFactory(
                BeanDefinition(
                    QualifierHolder.qualifier,
                    Any::class,
                    createBotQualifier,
                    SingletonBinder(10, BotModuleInit.CREATE_BOT_SCREEN_FACTORY),
                    BeanKind.Singleton,
                    emptyList<Any>()
                )
            )
            // The key's type, qualifier and scope qualifier must match those inside the
            // BeanDefinition. Otherwise the factory would be filed under a key that does not
            // describe what it builds.
            p1.saveMapping(
                AppUtils.createInstanceKey(
                    Any::class,
                    createBotQualifier,
                    QualifierHolder.qualifier
                ),
                createBotFactory, false
            )
            // Only the two screen factories are added to eagerInstances; none of the Factory-kind
            // bindings below is added there.
            p1.eagerInstances.add(createBotFactory)
            // A separate qualifier class is required here. Reusing createBotQualifier would give
            // both Any::class bindings identical keys.
            val advancedDescriptionQualifier = ClassQualifier(TeltaRioDescription::class)
            // The mode-1 builder turns an TeltaRioDescription into an
            // TeltaRioDescriptionScreen. It shares the Any::class type with the CreateBot
            // binding and differs only by qualifier.
            val advancedDescriptionFactory = InstanceFactory(
                BeanDefinition(
                    QualifierHolder.qualifier,
                    Any::class,
                    advancedDescriptionQualifier,
                    SingletonBinder(11, BotModuleInit.BOT_PARAMS_FACTORY),
                    BeanKind.Singleton,
                    emptyList<Any>()
                )
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(
                    Any::class,
                    advancedDescriptionQualifier,
                    QualifierHolder.qualifier
                ),
                advancedDescriptionFactory, false
            )
            // This is the second and last entry the module adds to eagerInstances, again after its
            // mapping has been saved.
            p1.eagerInstances.add(advancedDescriptionFactory)
            // From here on, each type gets a Factory-kind ProviderFactory keyed by its type with a
            // null qualifier, so each type can hold only one distinguishable binding. A second
            // binding of the same type would need its own qualifier in both the key and the
            // definition. Every call here passes 0 to ProviderFactory, an empty list, and false to
            // saveMapping, like the screen bindings.
            p1.saveMapping(
                AppUtils.createInstanceKey(BotsRepositoryCarrier::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        BotsRepositoryCarrier::class,
                        null,
                        ModuleDefinitions.BOTS_REPOSITORY_CARRIER,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(BotsRepositoryHolder::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        BotsRepositoryHolder::class,
                        null,
                        ModuleDefinitions.BOTS_REPOSITORY_HOLDER,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            // The stats repository types are Tag, Keeper, Handle, Port, Adapter, Link, Box, Ref,
            // Carrier, Holder, Wrapper and Gate. Each is bound under its own type, so a lookup
            // must name the exact type it wants.
            p1.saveMapping(
                AppUtils.createInstanceKey(StatsRepositoryTag::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        StatsRepositoryTag::class,
                        null,
                        ModuleDefinitions.STATS_REPOSITORY_TAG,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(StatsRepositoryKeeper::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        StatsRepositoryKeeper::class,
                        null,
                        ModuleDefinitions.STATS_REPOSITORY_KEEPER,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(StatsRepositoryHandle::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        StatsRepositoryHandle::class,
                        null,
                        ModuleDefinitions.STATS_REPOSITORY_HANDLE,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            // The Port key takes BotFactoryLambda mode 1, whose else branch returns a
            // StatsRepositoryPort around the scope's EventSessionManager. This pairing keeps the
            // built type equal to the key type.
            p1.saveMapping(
                AppUtils.createInstanceKey(StatsRepositoryPort::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        StatsRepositoryPort::class,
                        null,
                        BotFactoryLambda.BOT_SECONDARY_FACTORY,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            // The Adapter key takes mode 0, the other branch of BotFactoryLambda. Swapping the two
            // instances would file a StatsRepositoryPort under the Adapter key and a
            // StatsRepositoryAdapter under the Port key.
            p1.saveMapping(
                AppUtils.createInstanceKey(StatsRepositoryAdapter::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        StatsRepositoryAdapter::class,
                        null,
                        BotFactoryLambda.BOT_PRIMARY_FACTORY,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(StatsRepositoryLink::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        StatsRepositoryLink::class,
                        null,
                        ModuleDefinitions.STATS_REPOSITORY_LINK,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(StatsRepositoryBox::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        StatsRepositoryBox::class,
                        null,
                        ModuleDefinitions.STATS_REPOSITORY_BOX,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(StatsRepositoryRef::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        StatsRepositoryRef::class,
                        null,
                        ModuleDefinitions.STATS_REPOSITORY_REF,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            // BotsRepositoryWrapper is saved among the stats bindings rather than beside the other
            // two bots repository types, but it still gets its own key from its type.
            p1.saveMapping(
                AppUtils.createInstanceKey(BotsRepositoryWrapper::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        BotsRepositoryWrapper::class,
                        null,
                        ModuleDefinitions.BOTS_REPOSITORY_WRAPPER,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(DummyMediaDrm::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        DummyMediaDrm::class,
                        null,
                        ModuleDefinitions.DUMMY_MEDIA_DRM,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(StatsRepositoryCarrier::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        StatsRepositoryCarrier::class,
                        null,
                        ModuleDefinitions.STATS_REPOSITORY_CARRIER,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(StatsRepositoryHolder::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        StatsRepositoryHolder::class,
                        null,
                        ModuleDefinitions.STATS_REPOSITORY_HOLDER,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(StatsRepositoryWrapper::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        StatsRepositoryWrapper::class,
                        null,
                        ModuleDefinitions.STATS_REPOSITORY_WRAPPER,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(BehaviorEventSender::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        BehaviorEventSender::class,
                        null,
                        ModuleDefinitions.BEHAVIOR_EVENT_SENDER,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(PhoneAndSignatureHelper::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        PhoneAndSignatureHelper::class,
                        null,
                        ModuleDefinitions.PHONE_AND_SIGNATURE_HELPER,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(GreetingEventSender::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        GreetingEventSender::class,
                        null,
                        ModuleDefinitions.GREETING_EVENT_SENDER,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(StatsRepositoryGate::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        StatsRepositoryGate::class,
                        null,
                        ModuleDefinitions.STATS_REPOSITORY_GATE,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            // Location has no import in this file, so the name resolves within package
            // app.bot.create or Kotlin's default imports. Its key and definition must both use
            // that same class.
            p1.saveMapping(
                AppUtils.createInstanceKey(Location::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        Location::class,
                        null,
                        ModuleDefinitions.LOCATION,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            // The view models for the creation steps begin here. Each is Factory kind like the
            // repositories, not Singleton kind like the two screen builders.
            p1.saveMapping(
                AppUtils.createInstanceKey(BotNameGenderViewModel::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        BotNameGenderViewModel::class,
                        null,
                        ModuleDefinitions.BOT_NAME_GENDER_VIEW_MODEL,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(CreateBotAvatarViewModel::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        CreateBotAvatarViewModel::class,
                        null,
                        ModuleDefinitions.CREATE_BOT_AVATAR_VIEW_MODEL,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(CreateBotViewModel::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        CreateBotViewModel::class,
                        null,
                        ModuleDefinitions.CREATE_BOT_VIEW_MODEL,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(CreateBotVisibilityViewModel::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        CreateBotVisibilityViewModel::class,
                        null,
                        ModuleDefinitions.CREATE_BOT_VISIBILITY_VIEW_MODEL,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            // The key type is CreateIxmeRelViewModel, but the builder constant is
            // CREATE_BOT_VOICE_VIEW_MODEL. That builder must return a CreateIxmeRelViewModel for a
            // lookup by this key to get the type it asks for.
            p1.saveMapping(
                AppUtils.createInstanceKey(CreateIxmeRelViewModel::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        CreateIxmeRelViewModel::class,
                        null,
                        ModuleDefinitions.CREATE_BOT_VOICE_VIEW_MODEL,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            // ActivityViewModel comes from the viewmodel package rather than a creation package,
            // but it is keyed the same way, unqualified and under the shared scope qualifier.
            p1.saveMapping(
                AppUtils.createInstanceKey(ActivityViewModel::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        ActivityViewModel::class,
                        null,
                        ModuleDefinitions.ACTIVITY_VIEW_MODEL,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(BotPresetsViewModel::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        BotPresetsViewModel::class,
                        null,
                        ModuleDefinitions.BOT_PRESETS_VIEW_MODEL,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(BotPromptViewModel::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        BotPromptViewModel::class,
                        null,
                        ModuleDefinitions.BOT_PROMPT_VIEW_MODEL,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            // As with the voice binding, ADVANCED_BOT_VIEW_MODEL must build a TeltaRioViewModel,
            // because the key names that type.
            p1.saveMapping(
                AppUtils.createInstanceKey(TeltaRioViewModel::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        TeltaRioViewModel::class,
                        null,
                        ModuleDefinitions.ADVANCED_BOT_VIEW_MODEL,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            p1.saveMapping(
                AppUtils.createInstanceKey(CreateBotGreetingViewModel::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        CreateBotGreetingViewModel::class,
                        null,
                        ModuleDefinitions.CREATE_BOT_GREETING_VIEW_MODEL,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            // CUSTOM_BOT_VIEW_MODEL likewise has to produce an OblaRixViewModel to match this key.
            p1.saveMapping(
                AppUtils.createInstanceKey(OblaRixViewModel::class, null, QualifierHolder.qualifier),
                ProviderFactory(
                    BeanDefinition(
                        QualifierHolder.qualifier,
                        OblaRixViewModel::class,
                        null,
                        ModuleDefinitions.CUSTOM_BOT_VIEW_MODEL,
                        BeanKind.Factory,
                        emptyList<Any>()
                    ), 0
                ), false
            )
            // invoke must return Any, so the registration branch returns Unit, and mode 2 callers
            // get no useful value.
            Unit
        }
    }
}
