/*
 * Adapts a single stored object, `target`, to many framework and payment-library interfaces. Each
 * constructor stores one kind of object, and each method casts `target` to the one type it
 * expects. The methods cover content-info building, snap and pager scrolling, key mapping, HTTP
 * callbacks that complete a future, order JSON parsing, payment form element building, soft
 * keyboard control, text selection and log-level checks. No method uses more than one kind of
 * target. Callers must build the instance with the target type the methods they will call expect,
 * because any other type makes the cast throw ClassCastException.
 */
package app.network

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments
import androidx.core.view.accessibility.AccessibilityViewCommand as ViewCommand
import androidx.compose.foundation.text.selection.SelectionAdjustment
import com.stripe.android.ui.core.Amount as PaymentAmount
import android.content.ClipData
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.ContentInfo
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase
import animation.AnimationStates
import androidx.compose.animation.core.DecayAnimationSpec as DecaySpec
import api.HandlerRequest
import com.stripe.android.core.model.parsers.ModelJsonParser as JsonParser
import api.RequestHandler
import com.stripe.android.paymentsheet.PaymentSheet.BillingDetailsCollectionConfiguration.AddressCollectionMode
import com.stripe.android.paymentsheet.PaymentSheet.BillingDetailsCollectionConfiguration as BillingConfiguration
import com.stripe.android.paymentsheet.PaymentSheet.BillingDetailsCollectionConfiguration.CollectionMode
import caching.CacheHandle
import com.stripe.android.model.AccountRange
import com.stripe.android.model.CardBrand
import cardmodels.OrderDetails
import cardmodels.OrderItem
import checks.ValueChecks
import com.cytero.rolechat.R
import com.stripe.android.view.CardNumberEditText
import comparison.SelectorComparator
import components.Component
import components.ComponentDependency
import coroutines.ScopeHandle
import com.stripe.android.ui.core.elements.SimpleDropdownConfig as DropdownConfig
import androidx.compose.ui.text.platform.ImmutableBool as FixedState
import androidx.emoji2.text.EmojiCompat.InitCallback as LoadStateCallback
import androidx.emoji2.text.EmojiCompat as EmojiLoader
import entries.CacheKey
import entries.EntryCache
import kotlin.NoWhenBranchMatchedException as UnhandledCaseException
import com.facebook.FacebookSdk
import factories.ComponentFactory
import flags.FlagSet
import flows.StateFlows
import com.stripe.android.uicore.elements.CheckboxFieldController as CheckboxController
import com.stripe.android.uicore.elements.CheckboxFieldElement as CheckboxElement
import com.stripe.android.uicore.elements.CountryConfig
import com.stripe.android.uicore.elements.CountryElement
import com.stripe.android.uicore.elements.DropdownFieldController as DropdownController
import com.stripe.android.uicore.elements.IdentifierSpec as FieldIdentifier
import com.stripe.android.uicore.elements.OTPController as OtpController
import com.stripe.android.uicore.elements.OTPElement as OtpElement
import com.stripe.android.uicore.elements.SimpleTextFieldController as TextFieldController
import com.stripe.android.uicore.elements.SimpleTextElement as TextFieldElement
import formorder.SpecOrder
import com.stripe.android.ui.core.elements.AddressSpec
import com.stripe.android.ui.core.elements.AfterpayClearpayHeaderElement as AmountTextElement
import com.stripe.android.ui.core.elements.AfterpayClearpayTextSpec as AmountTextSpec
import com.stripe.android.ui.core.elements.BacsDebitBankAccountSpec as BankAccountSpec
import com.stripe.android.ui.core.elements.AuBankAccountNumberConfig as BankFieldConfig
import com.stripe.android.ui.core.elements.AuBankAccountNumberSpec as BankFieldSpec
import com.stripe.android.view.BecsDebitBanks as BankOptions
import com.stripe.android.ui.core.elements.BsbElement as BankSelectElement
import com.stripe.android.ui.core.elements.BsbSpec as BankSelectSpec
import com.stripe.android.ui.core.elements.IbanConfig as CodeFieldConfig
import com.stripe.android.uicore.elements.SimpleTextElement as CodeFieldElement
import com.stripe.android.ui.core.elements.IbanSpec as CodeFieldSpec
import com.stripe.android.ui.core.elements.BacsDebitConfirmSpec as ConsentSpec
import com.stripe.android.ui.core.elements.CountrySpec
import com.stripe.android.ui.core.elements.SimpleDropdownElement as DropdownFieldElement
import com.stripe.android.ui.core.elements.DropdownSpec
import com.stripe.android.ui.core.elements.EmailSpec
import com.stripe.android.ui.core.elements.EmptyFormElement as EmptyElement
import com.stripe.android.ui.core.elements.EmptyFormSpec as EmptySpec
import com.stripe.android.ui.core.elements.FormItemSpec as FormSpec
import com.stripe.android.ui.core.elements.AffirmHeaderElement as InfoTextElement
import com.stripe.android.ui.core.elements.AffirmTextSpec as InfoTextSpec
import com.stripe.android.ui.core.elements.KlarnaHeaderStaticTextSpec as KlarnaHeaderSpec
import com.stripe.android.ui.core.elements.AuBecsDebitMandateTextElement as MerchantNoteElement
import com.stripe.android.ui.core.elements.AuBecsDebitMandateTextSpec as MerchantNoteSpec
import com.stripe.android.ui.core.elements.KlarnaMandateTextSpec as MerchantNoticeSpec
import com.stripe.android.ui.core.elements.CashAppPayMandateTextSpec as MerchantTermsSpec
import com.stripe.android.ui.core.elements.MandateTextSpec as MerchantTextSpec
import com.stripe.android.ui.core.elements.NameSpec
import com.stripe.android.ui.core.elements.PhoneSpec
import com.stripe.android.ui.core.elements.PlaceholderSpec.PlaceholderField
import com.stripe.android.ui.core.elements.PlaceholderSpec
import com.stripe.android.ui.core.elements.SepaMandateTextSpec as SepaMandateSpec
import com.stripe.android.ui.core.elements.SimpleTextSpec as SimpleFieldSpec
import formspecs.SpecCatalog
import com.stripe.android.ui.core.elements.StaticTextElement
import com.stripe.android.ui.core.elements.StaticTextSpec
import http.HttpCall
import http.HttpResponse
import http.ResponseCallback
import com.stripe.android.ui.core.elements.BacsDebitAccountNumberConfig as AccountNumberConfig
import com.stripe.android.ui.core.elements.BacsDebitSortCodeConfig as BankCodeConfig
import androidx.core.view.ContentInfoCompat.Compat31Impl as PlatformContentInfo
import javax.inject.Provider as ValueProvider
import java.util.concurrent.CompletableFuture
import org.json.JSONObject as JsonChecks
import com.stripe.android.core.model.StripeJsonUtils as JsonStrings
import androidx.compose.ui.input.key.Key as KeyValues
import androidx.compose.ui.layout.Remeasurement as RemeasureTarget
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateScrollScope as AnimateScrollScope
import org.koin.core.logger.Level as LogLevel
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.foundation.pager.PagerState as PagerScrollState
import pagers.PagerHost
import parsers.OrderItemParser
import parsing.ParsingUtils
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments
import results.EntryResult
import androidx.compose.runtime.State as ObservableState
import runtime.StateFactory
import scoping.ScopeSource
import androidx.compose.foundation.gestures.ScrollScope as ScrollingScope
import com.stripe.android.uicore.elements.SectionElement.Companion as SectionFactory
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.gestures.snapping.AnimationResult as AnimationOutcome
import androidx.compose.foundation.gestures.snapping.ApproachAnimation
import snapping.SnapAnimations
import snapping.StepCallback
import support.KeyConversions
import com.stripe.android.paymentsheet.forms.PlaceholderHelper as PlaceholderSpecFactory
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.foundation.text.MappedKeys
import tokencache.TokenCachingStrategyFactory
import androidx.core.view.ContentInfoCompat.BuilderCompat as ContentInfoBuilder
import android.view.ContentInfo.Builder as ContentInfoHelpers
import androidx.core.view.ContentInfoCompat as ContentInfoWrapper
import viewcompat.ShowImeRunnable

/**
 * One instance serves only the methods whose cast matches what its constructor stored, so the same
 * class is built separately for each role.
 */
open class ElementHolder :
  ContentInfoBuilder,
  ApproachAnimation<Float>,
  AnimateScrollScope,
  ScopeSource,
  ViewCommand,
  KeyMapping,
  ResponseCallback<Any?>,
  RequestHandler,
  ComponentFactory,
  JsonParser<OrderDetails> {

  /**
   * This is the only state the class has. Every method reads it, the constructors set it, and
   * buildElements assigns it directly on the consent label instance it creates.
   */
  @JvmField
  var target: Any? = null

  /**
   * Picks the target by kind. Only 10, 14, 20, 23 and 29 have their own branches; any other value,
   * negatives included, falls through to the shared-preferences branch.
   */
  constructor(kind: Int) {
    when (kind) {
      10 -> target = OrderItemParser(27)
      14 -> target = SpecCatalog()
      20 -> target = StateFlows.create(false)
      // The capacity of 10 is only an initial size, and the array grows as entries are added.
      23 -> target = SparseArray<Any>(10)
      29 -> target = FlagSet()
      else -> {
        // Opens the named preferences file in private mode (0), using the application context held
        // by the Facebook SDK.
        val sharedPreferences: SharedPreferences = FacebookSdk.getApplicationContext()
          .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
        TokenCachingStrategyFactory()
        target = sharedPreferences
      }
    }
  }

  constructor(arguments: FormArguments) {
    target = arguments
  }

  /**
   * Wraps a platform ContentInfo.Builder so that setFlags, setLinkUri, setExtras and build
   * delegate to it. The platform ContentInfo type exists only from API 31, so this path needs that
   * level.
   */
  constructor(data: ClipData, flags: Int) {
    target = ContentInfoHelpers.newBuilder(data, flags)
  }

  constructor(workDatabase: WorkDatabase) {
    target = workDatabase
  }

  /**
   * A general constructor for the remaining roles, for example a PagerState, a LogLevel threshold,
   * a CompletableFuture, a View or a SelectionManager.
   */
  constructor(value: Any?) {
    target = value
  }

  /**
   * Leaves target null. buildElements uses it for the consent label and assigns the target
   * afterwards.
   */
  constructor()

  companion object {
    @JvmStatic
    fun failOnFirst(list: List<*>) {
      val iterator = list.iterator()
      if (iterator.hasNext()) {
        ValueChecks.check(iterator.next())
        // Any element makes this call fail.
        throw NullPointerException()
      }
    }
  }

  /**
   * Calls the lambda only when DEBUG passes isEnabled, so building an expensive message is skipped
   * when the level is filtered out.
   */
  fun debugLazy(message: () -> String) {
    val level = LogLevel.DEBUG
    if (isEnabled(level)) {
      log(level, message.invoke())
    }
  }

  /**
   * Target must be a SelectionManager. Returns false for empty text, or when no state or layout
   * result exists yet. It differs from startSelection in passing false where that method passes
   * true, and in leaving focus and the drag fields untouched.
   */
  fun extendSelection(position: Long, adjustment: SelectionAdjustment): Boolean {
    val manager = target as SelectionManager
    if (manager.currentValue().annotatedString.text.length == 0) {
      return false
    }
    // The selection is updated only once a layout result is available. Without one, the method
    // reports false and changes nothing.
    val state = manager.state
    if (state != null && state.layoutResult() != null) {
      SelectionManager.updateSelection(manager, manager.currentValue(), position, false, false, adjustment, false)
      return true
    }
    return false
  }

  fun finishDrag() {}

  /**
   * Target must be a SelectionManager, with the same empty-text and layout guards as
   * extendSelection. It sets focus, the drag start fields and the active flag before computing the
   * selection, so the manager already holds this start when updateSelection runs.
   */
  fun startSelection(position: Long, adjustment: SelectionAdjustment): Boolean {
    val manager = target as SelectionManager
    if (manager.currentValue().annotatedString.text.length == 0) {
      return false
    }
    val state = manager.state
    if (state != null && state.layoutResult() != null) {
      // With no focus requester the safe call skips focusing, and the selection still starts.
      manager.focusRequest?.request()
      manager.dragStartPosition = position
      manager.dragStartIndex = -1
      manager.setSelectionActive(true)
      SelectionManager.updateSelection(
        manager,
        manager.currentValue(),
        manager.dragStartPosition,
        true,
        false,
        adjustment,
        false,
      )
      return true
    }
    return false
  }

  /**
   * Target must be an OrderItemParser. An absent "items" array counts as empty, and items the
   * parser returns null for are dropped, so {"items":[{…},{…}]} with one unparsable entry yields
   * one item.
   */
  override fun parse(json: JSONObject): OrderDetails {
    val itemsArray = json.optJSONArray("items") ?: JSONArray()
    // optJSONObject returns null for entries that are not objects, so parseItem can receive null
    // for them.
    val itemObjects = (0 until itemsArray.length()).map { index -> itemsArray.optJSONObject(index) }
    val items = ArrayList<OrderItem>()
    for (itemObject in itemObjects) {
      val item = (target as OrderItemParser).parseItem(itemObject)
      if (item != null) {
        items.add(item)
      }
    }
    // Amount is null when the field check reports it absent. Otherwise optInt gives 0 for a value
    // that cannot be read as a number.
    val amount =
      if (!JsonChecks.hasField(json, "jsonObject", "amount", "fieldName", "amount")) null
      else json.optInt("amount")
    val currency = JsonStrings.optString("currency", json)
    val email = JsonStrings.optString("email", json)
    val shippingJson = json.optJSONObject("shipping")
    // Shipping is parsed only when "shipping" is a JSON object and is null otherwise.
    val shipping = if (shippingJson != null) ParsingUtils.parseShipping(shippingJson) else null
    return OrderDetails(amount, currency, email, items, shipping)
  }

  /**
   * Target must be a View or null, and null returns at once. A view that is not a text editor,
   * outside edit mode, hands the request to whatever currently holds focus in its window. An
   * editor, or any view in edit mode, takes focus itself.
   */
  fun showSoftInput() {
    val targetView = target as View? ?: return
    var view: View?
    if (!targetView.isInEditMode && !targetView.onCheckIsTextEditor()) {
      view = targetView.rootView.findFocus()
    } else {
      targetView.requestFocus()
      view = targetView
    }
    // With nothing focused, the window's content root is used instead.
    if (view == null) {
      view = targetView.rootView.findViewById(android.R.id.content)
    }
    // The request is posted only when the chosen view has window focus. While the window is
    // unfocused nothing happens, and the request is not retried.
    if (view != null && view.hasWindowFocus()) {
      // View.post queues the runnable on the view's message queue, so it runs after the current
      // work instead of inline.
      view.post(ShowImeRunnable(view, 0))
    }
  }

  /**
   * Target must be FormArguments. Specs are filtered against the billing collection settings while
   * tracking which contact fields the form lacks. Placeholder specs are then made for those
   * fields, everything is sorted by SpecOrder and each spec is mapped to an element. For example,
   * specs [EmailSpec, DropdownSpec] leave Name, Phone and BillingAddress as candidate
   * placeholders.
   */
  fun buildElements(specs: List<FormSpec>, placeholderOverrideList: List<FieldIdentifier>): ArrayList<Any> {
    val arguments = target as FormArguments
    val configuration = arguments.billingConfiguration as BillingConfiguration
    // These are candidate placeholders. Each matching spec found in the form removes its field, so
    // only fields the form lacks reach the factory below.
    val placeholderFields = arrayListOf(
      PlaceholderField.Name,
      PlaceholderField.Email,
      PlaceholderField.Phone,
      PlaceholderField.BillingAddress,
    )
    val placeholderMode = arguments.placeholderMode
    val keptSpecs = ArrayList<FormSpec>()
    for (spec in specs) {
      // Fields that the form already contains need no placeholder.
      when (spec) {
        is NameSpec -> placeholderFields.remove(PlaceholderField.Name)
        is EmailSpec -> placeholderFields.remove(PlaceholderField.Email)
        is PhoneSpec -> placeholderFields.remove(PlaceholderField.Phone)
        is AddressSpec -> placeholderFields.remove(PlaceholderField.BillingAddress)
        is SepaMandateSpec -> placeholderFields.remove(PlaceholderField.SepaMandate)
        is PlaceholderSpec -> placeholderFields.remove(
          when (spec.field) {
            // A placeholder for the address without a country still counts as covering the billing
            // address.
            PlaceholderField.BillingAddressWithoutCountry -> PlaceholderField.BillingAddress
            else -> spec.field
          },
        )
      }
      // The removal above has already run, so a NameSpec with collection mode Never removes both
      // its own field and its generated name placeholder. The form then has no name field at all.
      val keptSpec: FormSpec? = when (spec) {
        is NameSpec -> if (configuration.nameCollection != CollectionMode.Never) spec else null
        is EmailSpec -> if (configuration.emailCollection != CollectionMode.Never) spec else null
        is PhoneSpec -> if (configuration.phoneCollection != CollectionMode.Never) spec else null
        is AddressSpec -> if (configuration.addressCollection != AddressCollectionMode.Never) spec else null
        is PlaceholderSpec -> PlaceholderSpecFactory.create(spec.field, placeholderOverrideList, placeholderMode, configuration)
        else -> spec
      }
      if (keptSpec != null) {
        keptSpecs.add(keptSpec)
      }
    }
    val placeholderSpecs = ArrayList<FormSpec>()
    for (field in placeholderFields) {
      // The factory may return null for a field, for example depending on the override list, mode
      // or configuration, and such fields add nothing.
      val placeholderSpec = PlaceholderSpecFactory.create(field, placeholderOverrideList, placeholderMode, configuration)
      if (placeholderSpec != null) {
        placeholderSpecs.add(placeholderSpec)
      }
    }
    // sortedWith is a stable sort, so specs the comparator treats as equal keep their order, with
    // kept specs ahead of generated placeholders.
    val sortedSpecs = (keptSpecs + placeholderSpecs).sortedWith(SelectorComparator(SpecOrder.instance, 1))
    val elements = ArrayList<Any>()
    for (spec in sortedSpecs) {
      // Arguments are cast only in the branches that need them. Static, amount, info and empty
      // specs never read the merchant name or initial values.
      val element: Any? = when (spec) {
        is StaticTextSpec -> StaticTextElement(spec.stringResId, spec.apiPath)
        is AmountTextSpec -> {
          // The amount is required only when an AmountTextSpec is present. requireNotNull throws
          // IllegalArgumentException if it is missing.
          val amount = requireNotNull(arguments.amount as PaymentAmount?)
          AmountTextElement(spec.apiPath, amount)
        }
        is InfoTextSpec -> InfoTextElement(spec.apiPath)
        is EmptySpec -> EmptyElement()
        else -> {
          // A non-null merchant name is required as soon as any spec reaches this branch, because
          // the cast to String rejects null.
          val merchantName = arguments.merchantName as String
          when (spec) {
            is MerchantTextSpec -> spec.transform(merchantName)
            is MerchantNoteSpec -> MerchantNoteElement(spec.apiPath, merchantName)
            else -> {
              @Suppress("UNCHECKED_CAST")
              val initialValues = arguments.initialValues as Map<FieldIdentifier, String?>
              when (spec) {
                is BankAccountSpec -> {
                  // The sort code and account number fields, each filled from its own initial
                  // value, are grouped in one section titled by the bank account string resource.
                  val bankCodeConfig = BankCodeConfig(5)
                  val bankCodeController = TextFieldController(
                    bankCodeConfig,
                    initialValue = initialValues[spec.bankCodeId],
                  )
                  val bankCodeField = TextFieldElement(spec.bankCodeId, bankCodeController)
                  val accountNumberConfig = AccountNumberConfig(6)
                  val accountNumberController = TextFieldController(
                    accountNumberConfig,
                    initialValue = initialValues[spec.accountNumberId],
                  )
                  val accountNumberField = TextFieldElement(spec.accountNumberId, accountNumberController)
                  SectionFactory.create(
                    R.string.stripe_bacs_bank_account_title,
                    listOf(bankCodeField, accountNumberField),
                  )
                }
                is ConsentSpec -> {
                  // The label is a fresh holder whose target is an argument array containing the
                  // merchant name, and it is passed to the checkbox controller.
                  val labelArgs = arrayOf<Any>(merchantName)
                  val label = ElementHolder()
                  label.target = labelArgs
                  // parseBoolean gives true only for the text "true", ignoring case. A missing
                  // initial value (null) gives an unchecked box.
                  val initiallyChecked = java.lang.Boolean.parseBoolean(initialValues[spec.apiPath])
                  CheckboxElement(spec.apiPath, CheckboxController(label, initiallyChecked))
                }
                is BankSelectSpec -> BankSelectElement(spec.apiPath, BankOptions.entries, initialValues[spec.apiPath])
                is OtpSpec -> OtpElement(FieldIdentifier.of("otp"), OtpController())
                is NameSpec -> spec.delegate.transform(initialValues)
                is EmailSpec -> spec.transform(initialValues)
                is PhoneSpec -> spec.transform(initialValues)
                is SimpleFieldSpec -> spec.transform(initialValues)
                is BankFieldSpec -> {
                  val config = BankFieldConfig()
                  val controller = TextFieldController(config, initialValue = initialValues[spec.apiPath])
                  // The text field is wrapped in a section built for this spec. The country and
                  // dropdown branches below do the same.
                  FormSpec.createSection(spec, TextFieldElement(spec.apiPath, controller))
                }
                is CodeFieldSpec -> {
                  val config = CodeFieldConfig()
                  val controller = TextFieldController(config, initialValue = initialValues[spec.apiPath])
                  FormSpec.createSection(spec, CodeFieldElement(spec.apiPath, controller))
                }
                is KlarnaHeaderSpec -> StaticTextElement(R.string.stripe_klarna_buy_now_pay_later, spec.apiPath)
                is DropdownSpec -> {
                  val config = DropdownConfig(spec.labelResource.resId, spec.items)
                  val controller = DropdownController(config, initialValues[spec.apiPath])
                  FormSpec.createSection(spec, DropdownFieldElement(spec.apiPath, controller))
                }
                is CountrySpec -> {
                  val config = CountryConfig(spec.countries)
                  val controller = DropdownController(config, initialValues[spec.apiPath])
                  FormSpec.createSection(spec, CountryElement(spec.apiPath, controller))
                }
                is AddressSpec -> {
                  // Address fields receive the shipping values as well as the initial values, and
                  // those shipping values may be null.
                  @Suppress("UNCHECKED_CAST")
                  spec.transform(initialValues, arguments.shippingValues as Map<FieldIdentifier, String?>?)
                }
                is SepaMandateSpec -> spec.delegate.transform(merchantName)
                is PlaceholderSpec -> null
                is MerchantTermsSpec -> spec.delegate.transform(merchantName, merchantName)
                is MerchantNoticeSpec -> spec.delegate.transform(merchantName, merchantName)
                else -> throw UnhandledCaseException(0)
              }
            }
          }
        }
      }
      // Only the placeholder branch yields null, and that null is skipped so the list holds real
      // elements only.
      if (element != null) {
        elements.add(element)
      }
    }
    return elements
  }

  /**
   * The pager scroll-scope methods need a PagerState target, and their page indices and offsets
   * are reported as item indices and offsets.
   */
  override fun firstVisibleItemIndex(): Int {
    return (target as PagerScrollState).firstVisiblePage
  }

  override fun scope(): ScopeHandle {
    return target as ScopeHandle
  }

  override fun build(): ContentInfoWrapper {
    return ContentInfoWrapper(PlatformContentInfo((target as ContentInfo.Builder).build()))
  }

  override fun firstVisibleItemScrollOffset(): Int {
    return (target as PagerScrollState).firstVisiblePageOffset
  }

  /**
   * Starts a decay from value 0 at the fling velocity, toward |offset| in the direction of the
   * velocity. For offset -300 and velocity 900 the second argument is 300, so the sign follows the
   * fling, not the offset. Target must be a DecayAnimationSpec.
   */
  override suspend fun approach(
    scope: ScrollingScope,
    offset: Float,
    velocity: Float,
    onStep: StepCallback,
  ): AnimationOutcome {
    val animationState = AnimationStates.create(0.0f, velocity)
    val distance = Math.abs(offset)
    return SnapAnimations.animateDecay(
      scope,
      Math.signum(velocity) * distance,
      offset,
      animationState,
      target as DecaySpec,
      onStep,
    )
  }

  override fun setLinkUri(uri: Uri) {
    ContentInfoHelpers.setLinkUri(target as ContentInfo.Builder, uri)
  }

  /**
   * A page size of 400 with spacing 16 gives 416, the distance from one page start to the next.
   */
  override fun itemSizeWithSpacing(): Int {
    val state = target as PagerScrollState
    val pageSize = state.pageSize()
    return state.pageSpacing() + pageSize
  }

  /**
   * Completes the future with the whole response object rather than its body. A future that is
   * already complete ignores this.
   */
  override fun onResponse(call: HttpCall<Any?>, response: HttpResponse<Any?>) {
    @Suppress("UNCHECKED_CAST")
    (target as CompletableFuture<Any?>).complete(response)
  }

  override fun getItemCount(): Int {
    return (target as PagerScrollState).pageCount()
  }

  override fun lastVisibleItemIndex(): Int {
    // Uses the last visible page. last() throws NoSuchElementException when no page is visible.
    return ((target as PagerScrollState).layoutInfo().visiblePagesInfo.last() as MeasuredPage).index
  }

  /**
   * A page that is not visible returns 0, which looks the same as a visible page sitting at offset
   * 0.
   */
  override fun itemOffset(index: Int): Int {
    val visiblePages = (target as PagerScrollState).layoutInfo().visiblePagesInfo
    val page = visiblePages.firstOrNull { visiblePage -> (visiblePage as MeasuredPage).index == index }
    return if (page != null) (page as MeasuredPage).offset else 0
  }

  /**
   * Modifier groups are tested in a fixed priority: Shift+Ctrl, then Ctrl, then Shift, then Alt.
   * So Ctrl+Alt+Backspace takes the Ctrl mapping, and Shift+Ctrl with a non-arrow key skips the
   * Ctrl-only table. Any unmatched key goes to the target KeyMapping.
   */
  override fun map(event: KeyEvent): Int {
    // Values are text editing command codes; 0 means no command matched.
    var command = 0
    if (event.isShiftPressed && event.isCtrlPressed) {
      val key = KeyConversions.toKey(event.keyCode)
      if (KeyValues.same(key, MappedKeys.directionLeft)) {
        command = 35
      } else if (KeyValues.same(key, MappedKeys.directionRight)) {
        command = 36
      } else if (KeyValues.same(key, MappedKeys.directionUp)) {
        command = 38
      } else if (KeyValues.same(key, MappedKeys.directionDown)) {
        command = 37
      }
    } else if (event.isCtrlPressed) {
      val key = KeyConversions.toKey(event.keyCode)
      if (KeyValues.same(key, MappedKeys.directionLeft)) {
        command = 4
      } else if (KeyValues.same(key, MappedKeys.directionRight)) {
        command = 3
      } else if (KeyValues.same(key, MappedKeys.directionUp)) {
        command = 6
      } else if (KeyValues.same(key, MappedKeys.directionDown)) {
        command = 5
      } else if (KeyValues.same(key, MappedKeys.letterH)) {
        command = 20
      } else if (KeyValues.same(key, MappedKeys.delete)) {
        command = 23
      } else if (KeyValues.same(key, MappedKeys.backspace)) {
        command = 22
      } else if (KeyValues.same(key, MappedKeys.backslash)) {
        command = 43
      }
    } else if (event.isShiftPressed) {
      val key = KeyConversions.toKey(event.keyCode)
      if (KeyValues.same(key, MappedKeys.moveHome)) {
        command = 41
      } else if (KeyValues.same(key, MappedKeys.moveEnd)) {
        command = 42
      }
    } else if (event.isAltPressed) {
      val key = KeyConversions.toKey(event.keyCode)
      if (KeyValues.same(key, MappedKeys.backspace)) {
        command = 24
      } else if (KeyValues.same(key, MappedKeys.delete)) {
        command = 25
      }
    }
    return if (command == 0) (target as KeyMapping).map(event) else command
  }

  /**
   * Pages are counted from the current page. With target 5, current 3, size plus spacing 416 and
   * offset 20, the result is 2×416+20 = 852. A target before the current page gives a negative
   * distance.
   */
  override fun calculateDistanceTo(targetIndex: Int, targetOffset: Int): Float {
    val currentPage = (target as PagerScrollState).scrollPosition.currentPage.read()
    return (targetIndex - currentPage).toFloat() * itemSizeWithSpacing() + targetOffset
  }

  override fun setFlags(flags: Int) {
    ContentInfoHelpers.setFlags(target as ContentInfo.Builder, flags)
  }

  /**
   * Target must be a Provider whose value is a ComponentDependency, and the provider is asked
   * again on every call.
   */
  override fun create(): Component {
    return Component((target as ValueProvider<*>).get() as ComponentDependency)
  }

  /**
   * Converts the pixel offset into a fraction of a page, so 208 over 416 gives 0.5. The page
   * index, its nearest range and the fraction are then written into the scroll position.
   */
  override fun snapToItem(index: Int, offset: Int) {
    val state = target as PagerScrollState
    val pageOffset = offset.toFloat() / state.pageSizeWithSpacing()
    val position = state.scrollPosition
    position.currentPage.write(index)
    position.nearestRange.update(index)
    // abs(-0.0f) equals 0, so a negative zero is stored as positive 0.0f.
    val normalizedOffset = if (Math.abs(pageOffset) == 0.0f) 0.0f else pageOffset
    position.pageOffset.write(normalizedOffset)
    position.lastKnownKey = null
    val remeasurement = state.remeasurementState.value as RemeasureTarget?
    if (remeasurement != null) {
      (remeasurement as androidx.compose.ui.node.a_2).j()
    }
  }

  /**
   * Target must be a CardNumberEditText. A brand is set only when exactly one distinct brand
   * remains. Two Visa ranges give Visa, while two different brands or no ranges give Unknown.
   */
  override fun onAccountRangesResult(accountRanges: List<AccountRange>) {
    val editText = target as CardNumberEditText
    CardNumberEditText.f(editText)
    val brands = ArrayList<CardBrand>()
    for (accountRange in accountRanges) {
      brands.add(accountRange.brandInfo.brand)
    }
    // distinct() keeps first-seen order, which decides the implicit brand below.
    val possibleBrands = brands.distinct()
    val cardBrand = possibleBrands.singleOrNull()
    editText.`setCardBrand$payments_core_release`(cardBrand ?: CardBrand.Unknown)
    if (editText.e0) {
      // The implicit brand is the first distinct brand in range order, or Unknown when no ranges
      // arrived.
      val implicitBrand = possibleBrands.firstOrNull()
      editText.`setImplicitCardBrandForCbc$payments_core_release`(implicitBrand ?: CardBrand.Unknown)
      editText.`setPossibleCardBrands$payments_core_release`(possibleBrands)
    }
  }

  /**
   * The next index comes from the view passed in, while the move is applied to the host's pager.
   * The command reports true whether or not the pager moved.
   */
  override fun perform(view: View, arguments: CommandArguments?): Boolean {
    val nextItem = (view as ViewPager2).currentItem + 1
    val pager = (target as PagerHost).pager as ViewPager2
    if (pager.J) {
      pager.c(nextItem, true)
    }
    return true
  }

  /**
   * Completes the future exceptionally with the callback's error, so waiting callers see it as the
   * cause.
   */
  override fun onFailure(call: HttpCall<Any?>, error: Throwable) {
    (target as CompletableFuture<*>).completeExceptionally(error)
  }

  fun setFlag(flag: Int, enabled: Boolean) {
    val flags = target as FlagSet
    if (enabled) {
      flags.add(flag)
    }
  }

  /**
   * Marks the handle accessed and looks up its key while holding the cache's monitor, so lookups
   * on the same cache run one at a time. A missing entry returns null.
   */
  fun lookupEntry(): EntryResult? {
    val handle = target as CacheHandle
    val cache = handle.cache as EntryCache
    val entry = synchronized(cache) {
      handle.markAccessed(true)
      cache.find((handle.key as CacheKey).id)
    }
    return if (entry != null) EntryResult(entry, 1) else null
  }

  override fun setExtras(extras: Bundle?) {
    ContentInfoHelpers.setExtras(target as ContentInfo.Builder, extras)
  }

  /**
   * Unlike debugLazy, the caller builds the message whether or not DEBUG is enabled.
   */
  fun debug(msg: String) {
    log(LogLevel.DEBUG, msg)
  }

  override suspend fun handle(request: HandlerRequest): Any? {
    return null
  }

  fun log(level: LogLevel, msg: String) {
    if ((target as LogLevel) <= level) {
      // Messages at enabled levels are dropped; there is no output sink.
    }
  }

  /**
   * When loadState() equals 1 the result is a fixed true state. Any other value gives a mutable
   * state that starts false and is handed, together with this holder, to a callback registered on
   * the loader.
   */
  fun fontLoadState(): ObservableState {
    val loader = EmojiLoader.get()
    val state: ObservableState
    if (loader.loadState() == 1) {
      state = FixedState(true)
    } else {
      val mutableState = StateFactory.create(false)
      loader.registerCallback(LoadStateCallback(mutableState, this))
      state = mutableState
    }
    return state
  }

  /**
   * A null target does nothing. Otherwise the keyboard is hidden for the window that holds the
   * target view, using that view's own context.
   */
  fun hideSoftInput() {
    val targetView = target as View?
    if (targetView != null) {
      (targetView.context.getSystemService("input_method") as InputMethodManager)
        .hideSoftInputFromWindow(targetView.windowToken, 0)
    }
  }

  /**
   * Target is the threshold level. Enum order decides, so a level passes when it is declared at or
   * after the threshold.
   */
  fun isEnabled(lvl: LogLevel): Boolean {
    return (target as LogLevel) <= lvl
  }
}
