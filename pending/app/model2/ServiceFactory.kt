/*
 * Creates the objects behind the Koin definitions that ModuleConfigurer registers; each shared
 * instance is one definition's create block, and its index picks what to build. Every branch
 * resolves its dependencies from the scope by class alone and ignores the parameters. Resolving
 * DelegateHolder or CopilotImageLoader therefore also resolves the ImageLoader first. The image
 * loader branch wires a decoder, default cache policies and the two caches supplied through
 * CacheFactory.
 */
package app.model2

import android.content.Context
import android.os.Build
import app.chat.ui.unmodifiableListCopy
import app.di4.NicknameChecker
import app.notice.AppNotifier
import app.onboarding.validation.LetterOnlyRegex
import app.onboarding.validation.NameRegex
import app.onboarding.validation.NicknameValidator
import app.onboarding.validation.UsernameValidator
import coil.ImageLoader.Builder as ImageLoaderBuilder
import contextlookup.ScopeContexts
import copilot.image.CopilotImageLoader
import decoders.GifDecoderFactory
import decoders.ImageDecoderFactory
import errors.ErrorHandler
import holders.ContextHolder
import coil.ComponentRegistry
import coil.ImageLoader
import kotlin.jvm.internal.Lambda
import lazyinit.Lazies
import coil.request.CachePolicy
import coil.request.DefaultRequestOptions as RequestDefaults
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import services.ContextService
import strings.StringManager

class ServiceFactory(
  arity: Int,
  val index: Int,
) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {
  /**
   * An index of 9, or anything outside 0..8, builds CopilotImageLoader.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): Any = when (index) {
    0 -> ErrorHandler(
      appNotifier = scope.get(null, AppNotifier::class, null) as AppNotifier,
    )

    1 -> UsernameValidator(
      stringManager = scope.get(null, StringManager::class, null) as StringManager,
    )

    2 -> NicknameValidator(
      stringManager = scope.get(null, StringManager::class, null) as StringManager,
      nicknameChecker = scope.get(null, NicknameChecker::class, null) as NicknameChecker,
    )

    3 -> {
      scope.get(null, StringManager::class, null) as StringManager
      LetterOnlyRegex()
    }

    4 -> {
      scope.get(null, StringManager::class, null) as StringManager
      NameRegex()
    }

    5 -> DelegateHolder(
      imageLoader = scope.get(null, ImageLoader::class, null) as ImageLoader,
    )

    6 -> {
      ScopeContexts.androidContext(scope)
      InterestsUiState()
    }

    7 -> {
      scope.get(null, Context::class, null) as Context
      ContextService()
    }

    // Image loader with a version-dependent decoder, enabled cache policies and lazily built caches.
    8 -> {
      val context = scope.get(null, Context::class, null) as Context
      val holder = ContextHolder(context, 3)
      val builder = ImageLoaderBuilder(context)
      // Only the decoder list receives an entry; the other component lists stay empty.
      val interceptors = ArrayList<Any>()
      val mappers = ArrayList<Any>()
      val keyers = ArrayList<Any>()
      val fetchers = ArrayList<Any>()
      val decoders = ArrayList<Any>()
      // API 28 and later gets ImageDecoderFactory; below that, for example on API 26,
      // GifDecoderFactory is used.
      decoders.add(if (Build.VERSION.SDK_INT >= 28) ImageDecoderFactory() else GifDecoderFactory())
      // Each list is copied into an unmodifiable list before the ComponentRegistry takes it.
      val interceptorList = unmodifiableListCopy(interceptors)
      val mapperList = unmodifiableListCopy(mappers)
      val keyerList = unmodifiableListCopy(keyers)
      val fetcherList = unmodifiableListCopy(fetchers)
      val decoderList = unmodifiableListCopy(decoders)
      builder.components = ComponentRegistry(interceptorList, mapperList, keyerList, fetcherList, decoderList)
      val enabled = CachePolicy.ENABLED
      // The last argument marks which options keep their current values.
      val defaults = RequestDefaults.copyWith(builder.defaults as RequestDefaults, enabled, null, 28671)
      builder.defaults = defaults
      // The second copy starts from the first result, so both enabled policies end up in the
      // defaults.
      builder.defaults = RequestDefaults.copyWith(defaults, null, enabled, 24575)
      // Both caches share one ContextHolder and are handed over wrapped by Lazies.create rather
      // than built here.
      builder.memoryCache = Lazies.create(CacheFactory(holder, 0))
      builder.diskCache = Lazies.create(CacheFactory(holder, 1))
      builder.build()
    }

    else -> CopilotImageLoader(
      context = scope.get(null, Context::class, null) as Context,
      imageLoader = scope.get(null, ImageLoader::class, null) as ImageLoader,
    )
  }

  /**
   * The names do not describe what the instances build: factoryBinding, index 0, yields
   * ErrorHandler, and preferenceBinding, index 8, yields the ImageLoader.
   */
  companion object {
    @JvmField val factoryBinding = ServiceFactory(2, 0)
    @JvmField val eventBinding = ServiceFactory(2, 1)
    @JvmField val historyBinding = ServiceFactory(2, 2)
    @JvmField val settingsBinding = ServiceFactory(2, 3)
    @JvmField val configBinding = ServiceFactory(2, 4)
    @JvmField val cacheBinding = ServiceFactory(2, 5)
    @JvmField val contextBinding = ServiceFactory(2, 6)
    @JvmField val resourceBinding = ServiceFactory(2, 7)
    @JvmField val preferenceBinding = ServiceFactory(2, 8)
    @JvmField val colorBinding = ServiceFactory(2, 9)
  }
}
