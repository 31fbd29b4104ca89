/*
 * Supplies four configuration blocks as one lambda class, and each shared instance chooses its
 * branch by index. The module block registers Koin definitions. Each pairs a class key with a
 * ServiceFactory create block under the root scope qualifier and no name, and all are singletons
 * except ErrorHandler. The other blocks style a QR code. The colors and shapes blocks each rewrite
 * one part of a builder through successive copies. The options block runs both of them on the
 * builder taken from an OptionsScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model2

import android.graphics.Color
import app.onboarding.validation.LetterOnlyRegex
import app.onboarding.validation.NameRegex
import app.onboarding.validation.NicknameValidator
import app.onboarding.validation.UsernameValidator
import app.session2.AppUtils
import copilot.image.CopilotImageLoader
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as BeanKind
import errors.ErrorHandler
import org.koin.core.instance.SingleInstanceFactory as InstanceFactory
import org.koin.core.instance.FactoryInstanceFactory as ProviderFactory
import coil.ImageLoader
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import org.koin.core.module.Module as ModuleBuilder
import qrdsl.ColorsScope
import qrdsl.OptionsScope
import qrdsl.ShapesScope
import qrstyle.BallShape
import qrstyle.FrameShape
import qrstyle.SolidColor
import qrstyle.VectorColors
import qrstyle.VectorShapes
import org.koin.core.registry.ScopeRegistry.Companion as QualifierHolder
import services.ContextService

/**
 * Arity is passed straight to Lambda; every shared instance uses 1, matching the single parameter
 * of invoke.
 */
class ModuleConfigurer(
  arity: Int,
  val index: Int,
) : Lambda<Any>(arity), Function1<Any, Any> {
  /**
   * Casts p1 to the receiver its branch expects, so a scope of the wrong type fails with
   * ClassCastException; every branch returns Unit. An index of 3, or any value outside 0..2, falls
   * through to the options branch.
   */
  override fun invoke(p1: Any): Any = when (index) {
    0 -> {
      p1 as ModuleBuilder
      // The kind, qualifier and empty secondary-type list are shared by the nine singleton
      // definitions below; only ErrorHandler uses a different kind.
      val kind = BeanKind.Singleton
      val q = QualifierHolder.rootQualifier
      val secondaryTypes = emptyList<KClass<*>>()

      // The createBlock is the ServiceFactory instance whose index builds this class; here
      // eventBinding, index 1, builds UsernameValidator.
      val promise1 = BeanDefinition(
        qualifier = q,
        cls = UsernameValidator::class,
        name = null,
        createBlock = ServiceFactory.eventBinding,
        definitionType = kind,
        secondaryTypes = secondaryTypes,
      )
      // The lookup key combines the class, no name and the root qualifier, the same triple the
      // definition carries.
      val r1 = AppUtils.createInstanceKey(UsernameValidator::class, null, q)
      val instanceFactory1 = InstanceFactory(promise1)
      // Override is disallowed, so a second mapping under the same key in this module is rejected
      // rather than replacing the first.
      p1.saveMapping(r1, instanceFactory1, false)
      // Both values are read once and reused for every singleton below.
      val eagerFactories = p1.eagerFactories
      val createAtStart = p1.createAtStart
      // When the module is marked create-at-start, each singleton factory is also queued so Koin
      // builds it at startup instead of on first request.
      if (createAtStart) eagerFactories.add(instanceFactory1)

      val promise2 = BeanDefinition(
        qualifier = q,
        cls = NicknameValidator::class,
        name = null,
        createBlock = ServiceFactory.historyBinding,
        definitionType = kind,
        secondaryTypes = secondaryTypes,
      )
      val r2 = AppUtils.createInstanceKey(NicknameValidator::class, null, q)
      val instanceFactory2 = InstanceFactory(promise2)
      p1.saveMapping(r2, instanceFactory2, false)
      if (createAtStart) eagerFactories.add(instanceFactory2)

      val promise3 = BeanDefinition(
        qualifier = q,
        cls = LetterOnlyRegex::class,
        name = null,
        createBlock = ServiceFactory.settingsBinding,
        definitionType = kind,
        secondaryTypes = secondaryTypes,
      )
      val r3 = AppUtils.createInstanceKey(LetterOnlyRegex::class, null, q)
      val instanceFactory3 = InstanceFactory(promise3)
      p1.saveMapping(r3, instanceFactory3, false)
      if (createAtStart) eagerFactories.add(instanceFactory3)

      val promise4 = BeanDefinition(
        qualifier = q,
        cls = NameRegex::class,
        name = null,
        createBlock = ServiceFactory.configBinding,
        definitionType = kind,
        secondaryTypes = secondaryTypes,
      )
      val r4 = AppUtils.createInstanceKey(NameRegex::class, null, q)
      val instanceFactory4 = InstanceFactory(promise4)
      p1.saveMapping(r4, instanceFactory4, false)
      if (createAtStart) eagerFactories.add(instanceFactory4)

      val promise5 = BeanDefinition(
        qualifier = q,
        cls = DelegateHolder::class,
        name = null,
        createBlock = ServiceFactory.cacheBinding,
        definitionType = kind,
        secondaryTypes = secondaryTypes,
      )
      val r5 = AppUtils.createInstanceKey(DelegateHolder::class, null, q)
      val instanceFactory5 = InstanceFactory(promise5)
      p1.saveMapping(r5, instanceFactory5, false)
      if (createAtStart) eagerFactories.add(instanceFactory5)

      val promise6 = BeanDefinition(
        qualifier = q,
        cls = InterestsUiState::class,
        name = null,
        createBlock = ServiceFactory.contextBinding,
        definitionType = kind,
        secondaryTypes = secondaryTypes,
      )
      val r6 = AppUtils.createInstanceKey(InterestsUiState::class, null, q)
      val instanceFactory6 = InstanceFactory(promise6)
      p1.saveMapping(r6, instanceFactory6, false)
      if (createAtStart) eagerFactories.add(instanceFactory6)

      val promise7 = BeanDefinition(
        qualifier = q,
        cls = ContextService::class,
        name = null,
        createBlock = ServiceFactory.resourceBinding,
        definitionType = kind,
        secondaryTypes = secondaryTypes,
      )
      val r7 = AppUtils.createInstanceKey(ContextService::class, null, q)
      val instanceFactory7 = InstanceFactory(promise7)
      p1.saveMapping(r7, instanceFactory7, false)
      if (createAtStart) eagerFactories.add(instanceFactory7)

      val promise8 = BeanDefinition(
        qualifier = q,
        cls = ImageLoader::class,
        name = null,
        createBlock = ServiceFactory.preferenceBinding,
        definitionType = kind,
        secondaryTypes = secondaryTypes,
      )
      val r8 = AppUtils.createInstanceKey(ImageLoader::class, null, q)
      val instanceFactory8 = InstanceFactory(promise8)
      p1.saveMapping(r8, instanceFactory8, false)
      if (createAtStart) eagerFactories.add(instanceFactory8)

      val promise9 = BeanDefinition(
        qualifier = q,
        cls = CopilotImageLoader::class,
        name = null,
        createBlock = ServiceFactory.colorBinding,
        definitionType = kind,
        secondaryTypes = secondaryTypes,
      )
      val r9 = AppUtils.createInstanceKey(CopilotImageLoader::class, null, q)
      val instanceFactory9 = InstanceFactory(promise9)
      p1.saveMapping(r9, instanceFactory9, false)
      if (createAtStart) eagerFactories.add(instanceFactory9)

      // ErrorHandler is a Factory definition, so each request runs factoryBinding again for a new
      // instance; for that reason it is never added to the eager list.
      val promise10 = BeanDefinition(
        qualifier = q,
        cls = ErrorHandler::class,
        name = null,
        createBlock = ServiceFactory.factoryBinding,
        definitionType = BeanKind.Factory,
        secondaryTypes = secondaryTypes,
      )
      val r10 = AppUtils.createInstanceKey(ErrorHandler::class, null, q)
      val instanceFactory10 = ProviderFactory(promise10, 0)
      p1.saveMapping(r10, instanceFactory10, false)
      Unit
    }

    1 -> {
      p1 as ColorsScope
      // All three color slots get the same solid color; parseColor throws IllegalArgumentException
      // on a malformed string.
      val color = SolidColor(Color.parseColor("#110A31"))
      val builder = p1.builder
      // Each copyWith call sets one slot and passes null for the others, starting from the copy
      // stored by the previous call; the cast fails if the builder holds colors of another type.
      builder.colors = VectorColors.copyWith(builder.colors as VectorColors, color, null, null, 14)
      val color1 = SolidColor(Color.parseColor("#110A31"))
      builder.colors = VectorColors.copyWith(builder.colors as VectorColors, null, color1, null, 11)
      val color2 = SolidColor(Color.parseColor("#110A31"))
      builder.colors = VectorColors.copyWith(builder.colors as VectorColors, null, null, color2, 7)
      Unit
    }

    2 -> {
      p1 as ShapesScope
      val ball = BallShape()
      val builder = p1.builder
      // The ball shape is set first and the frame on the next copy, which starts from the result
      // holding the ball.
      builder.shapes = VectorShapes.copyWith(builder.shapes as VectorShapes, ball, null, false, 27)
      val frame = FrameShape()
      builder.shapes = VectorShapes.copyWith(builder.shapes as VectorShapes, null, frame, false, 23)
      Unit
    }

    else -> {
      p1 as OptionsScope
      val builder = p1.builder
      // Both blocks get new scopes wrapping this same builder, so their edits land on the
      // OptionsScope's builder directly.
      colorsBlock.invoke(ColorsScope(builder))
      shapesBlock.invoke(ShapesScope(builder, true))
      Unit
    }
  }

  /**
   * Single shared instances; for example, optionsBlock has index 3 and so runs the else branch,
   * which in turn invokes colorsBlock and shapesBlock.
   */
  companion object {
    @JvmField val moduleBlock = ModuleConfigurer(1, 0)
    @JvmField val colorsBlock = ModuleConfigurer(1, 1)
    @JvmField val shapesBlock = ModuleConfigurer(1, 2)
    @JvmField val optionsBlock = ModuleConfigurer(1, 3)
  }
}
