/*
 * Routes a one-argument call to one of many screen and payment handlers, chosen by the integer
 * kind fixed at construction. Each constructor binds a receiver and passes FunctionReferenceImpl
 * an arity of 1, the receiver, its class, a member name and a JVM signature, which that base class
 * uses to describe the reference; invoke itself reads only kind and the bound receiver. invoke
 * casts receiver and argument to the types that kind expects, then either forwards to one method
 * or performs the steps inline: updating state flows, tracking analytics, navigating or launching
 * coroutine blocks. Most kinds return Unit, but kinds 10, 21 and 22 return a value.
 */
package app.binding

import androidx.lifecycle.lifecycleScope
import app.bankresult.BankCollectionCancelled
import app.bankresult.BankCollectionCompleted
import app.bankresult.BankCollectionFailed
import app.bankresult.BankCollectionOutcome
import app.bankresult.InstantDebitsCancelled
import app.bankresult.InstantDebitsCompleted
import app.bankresult.InstantDebitsFailed
import app.bankresult.InstantDebitsOutcome
import app.botchat.BotChatViewModel
import app.botchat.SupportActionsFragment
import app.bottomsheet.ListItem
import app.cardedit.BrandChanged
import app.cardedit.BrandChoice
import app.cardedit.BrandOptionsDismissed
import app.cardedit.BrandOptionsHidden
import app.cardedit.BrandOptionsOpened
import app.cardedit.BrandOptionsShown
import app.cardedit.CardEditViewModel
import app.cardedit.EditViewAction
import app.cardedit.RemoveBlock
import app.cardedit.RemoveConfirmed
import app.cardedit.RemoveDismissed
import app.cardedit.RemoveRequested
import app.cardedit.UpdateBrandBlock
import app.cardedit.UpdateRequested
import app.chatlist.ChatListViewModel
import chat.menu.ChatMenuViewModel
import app.chats.ChatEntry
import app.chats.ChatMenuTab
import app.cvc.CvcAction
import app.cvc.CvcInput
import app.cvc.CvcInputViewModel
import app.cvc.CvcViewModel
import app.destination.ChatDestination
import app.destination.GroupChatDestination
import app.destination.ProfileDestination
import app.groupchat.CreateGroupChatViewModel
import app.groupchat.GroupChatBot
import app.home.BottomBarOffsetBlock
import app.home2.HomeFragment
import app.home.HomeViewModel
import app.home.Tab
import app.mandate.MandateAction
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewModel as MandateViewModel
import app.navigation.ChatListOpenSource
import app.navigation.CreatedBotOpenSource
import app.navigation.Destination
import app.navigation.OpenSource
import app.navigation.ProfileOpenSource
import app.payment2.FormViewModel
import app.payment2.PaymentMethodHandler
import app.paymentmethodform.AutofillEvent
import app.paymentmethodform.FieldInteractionReporter
import app.paymentmethodform.PaymentMethodFormViewModel
import app.paymentmethodform.PaymentMethodSelectedEvent
import app.paymentmodel.CardBrandModel
import app.paymentmodel.PaymentMethodModel
import app.paymentsheet.SheetViewModel
import app.bots.ChatBotItem
import app.bots.CustomBotsViewModel
import app.profilebots.FinishCreationBlock
import app.profilebots.ShareBotBlock
import app.profilebots.UnlockBotBlock
import app.resources.loadDrawable
import app.selection.PaymentChoice
import app.sheetstate.PaymentSheetStateViewModel
import app.support.SupportAction
import app.text.DisplayText
import app.textfield.InputViewModel
import app.textres.textOf
import app.tracking.AnalyticsEvent
import app.fenrino.FenriNoHolder
import com.cytero.rolechat.R
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Bound single-argument member reference; [kind] selects which member of the bound receiver is invoked.
 */
class ActionFunction : FunctionReferenceImpl, Function1<Any?, Any?> {

    /**
     * Selects the branch taken in invoke and is fixed by the constructor. invoke has explicit
     * branches for 0 through 28; any other value, such as 29 from the PaymentMethodFormViewModel
     * constructor, takes the final autofill branch.
     */
    val kind: Int

    /**
     * Binds a FormViewModel. Kind 22 names formElementsForCode, and every other value names
     * createFormArguments, which invoke reaches as kind 21. The same test on kind picks both the
     * name and the signature, so the two stay paired.
     */
    constructor(formViewModel: FormViewModel, kind: Int) : super(
        1,
        formViewModel,
        FormViewModel::class.java,
        if (kind == 22) "formElementsForCode" else "createFormArguments",
        if (kind == 22) {
            "formElementsForCode(Ljava/lang/String;)Ljava/util/List;"
        } else {
            "createFormArguments(Ljava/lang/String;)Lcom/stripe/android/paymentsheet/paymentdatacollection/FormArguments;"
        },
        0
    ) {
        this.kind = kind
    }

    /**
     * Kind 29 names onAutofill and lands in invoke's final branch. Any other value names
     * onSelectPaymentMethod and is handled as kind 24, which builds and reports a selection event
     * rather than calling that method.
     */
    constructor(viewModel: PaymentMethodFormViewModel, kind: Int) : super(
        1,
        viewModel,
        PaymentMethodFormViewModel::class.java,
        if (kind == 29) "onAutofill" else "onSelectPaymentMethod",
        if (kind == 29) "onAutofill(Ljava/lang/String;)V" else "onSelectPaymentMethod(Ljava/lang/String;)V",
        0
    ) {
        this.kind = kind
    }

    /**
     * Binds a FieldInteractionReporter and fixes kind at 23, which forwards the string argument to
     * reportFieldInteraction.
     */
    constructor(reporter: FieldInteractionReporter) : super(
        1,
        reporter,
        FieldInteractionReporter::class.java,
        "reportFieldInteraction",
        "reportFieldInteraction(Ljava/lang/String;)V",
        0
    ) {
        this.kind = 23
    }

    /**
     * General constructor for receivers without a dedicated constructor. Three parallel when
     * blocks map kind to owner class, member name and signature, and they must list the same
     * kinds. Kinds not listed, including 0, get SheetViewModel and onError, which matches invoke's
     * kind 0 branch.
     */
    constructor(target: Any?, kind: Int) : super(
        1,
        target,
        when (kind) {
            3, 4 -> CreateGroupChatViewModel::class.java
            8 -> InputViewModel::class.java
            14 -> ChatMenuViewModel::class.java
            15 -> PaymentSheetStateViewModel::class.java
            16, 17, 18, 19, 20 -> CustomBotsViewModel::class.java
            // Kinds 25 and 26 share PaymentMethodHandler, and invoke casts the argument to
            // PaymentMethodModel for both.
            25, 26 -> PaymentMethodHandler::class.java
            27 -> SheetViewModel::class.java
            28 -> CardEditViewModel::class.java
            else -> SheetViewModel::class.java
        },
        when (kind) {
            3 -> "onAddBotClicked"
            4 -> "onRemoveBotClicked"
            8 -> "onTextChanged"
            14 -> "onTabClicked"
            15 -> "reportFailedLoad"
            16 -> "onShareChatbotClicked"
            17 -> "onChatButtonClicked"
            18 -> "onFinishCreationClicked"
            19 -> "onBotClicked"
            20 -> "onUnlockBotClicked"
            25 -> "modifyPaymentMethod"
            26 -> "removePaymentMethod"
            27 -> "handlePaymentMethodSelected"
            28 -> "handleViewAction"
            else -> "onError"
        },
        when (kind) {
            3 -> "onAddBotClicked(Lcom/cytero/rolechat/features/chat/group/CreateGroupChatViewModel\$ListItem\$GroupChatBot;)V"
            4 -> "onRemoveBotClicked(Lcom/cytero/rolechat/features/chat/group/CreateGroupChatViewModel\$ListItem\$GroupChatBot;)V"
            8 -> "onTextChanged\$common_galaxyStoreProdRelease(Ljava/lang/String;)V"
            14 -> "onTabClicked(Lcom/cytero/rolechat/domain/entity/chat/ChatMenuTab;)V"
            15 -> "reportFailedLoad(Ljava/lang/Throwable;)V"
            16 -> "onShareChatbotClicked(Lcom/cytero/rolechat/features/profile/content/chatbot/ChatBotItem;)V"
            17 -> "onChatButtonClicked(Lcom/cytero/rolechat/features/profile/content/chatbot/ChatBotItem;)V"
            18 -> "onFinishCreationClicked(Lcom/cytero/rolechat/features/profile/content/chatbot/ChatBotItem;)V"
            19 -> "onBotClicked(Lcom/cytero/rolechat/features/profile/content/chatbot/ChatBotItem;)V"
            20 -> "onUnlockBotClicked(Lcom/cytero/rolechat/features/profile/content/chatbot/ChatBotItem;)V"
            25 -> "modifyPaymentMethod(Lcom/stripe/android/model/PaymentMethod;)V"
            26 -> "removePaymentMethod(Lcom/stripe/android/model/PaymentMethod;)V"
            27 -> "handlePaymentMethodSelected(Lcom/stripe/android/paymentsheet/model/PaymentSelection;)V"
            28 -> "handleViewAction(Lcom/stripe/android/paymentsheet/ui/EditPaymentMethodViewAction;)V"
            else -> "onError(Lcom/stripe/android/core/strings/ResolvableString;)V"
        },
        0
    ) {
        this.kind = kind
    }

    /**
     * Kind 2 names handleCollectBankAccountResult. Every other value names
     * handleInstantDebitsResult, whose steps invoke runs as kind 1.
     */
    constructor(viewModel: BankAccountViewModel, kind: Int) : super(
        1,
        viewModel,
        BankAccountViewModel::class.java,
        if (kind == 2) "handleCollectBankAccountResult" else "handleInstantDebitsResult",
        if (kind == 2) {
            "handleCollectBankAccountResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountResultInternal;)V"
        } else {
            "handleInstantDebitsResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountForInstantDebitsResult;)V"
        },
        0
    ) {
        this.kind = kind
    }

    /**
     * Binds the mandate confirmation view model as kind 5, which forwards each view action
     * unchanged.
     */
    constructor(viewModel: MandateViewModel) : super(
        1,
        viewModel,
        MandateViewModel::class.java,
        "handleViewAction",
        "handleViewAction(Lcom/stripe/android/paymentsheet/paymentdatacollection/bacs/BacsMandateConfirmationViewAction;)V",
        0
    ) {
        this.kind = 5
    }

    constructor(viewModel: CvcViewModel) : super(
        1,
        viewModel,
        CvcViewModel::class.java,
        "handleViewAction",
        "handleViewAction(Lcom/stripe/android/paymentsheet/paymentdatacollection/cvcrecollection/CvcRecollectionViewAction;)V",
        0
    ) {
        this.kind = 6
    }

    /**
     * Kind 7 does not call onCvcChanged. invoke edits the CVC state itself and applies the brand
     * length limit.
     */
    constructor(viewModel: CvcInputViewModel) : super(
        1,
        viewModel,
        CvcInputViewModel::class.java,
        "onCvcChanged",
        "onCvcChanged(Ljava/lang/String;)V",
        0
    ) {
        this.kind = 7
    }

    constructor(viewModel: ChatListViewModel) : super(
        1,
        viewModel,
        ChatListViewModel::class.java,
        "onChatClicked",
        "onChatClicked(Lcom/cytero/rolechat/domain/entity/chat/ChatListItem\$Chat;)V",
        0
    ) {
        this.kind = 9
    }

    /**
     * Binds a SupportActionsFragment as kind 10, the one branch that builds and returns a list
     * item instead of Unit.
     */
    constructor(fragment: SupportActionsFragment) : super(
        1,
        fragment,
        SupportActionsFragment::class.java,
        "getSupportActionItem",
        "getSupportActionItem(Lcom/cytero/rolechat/common/support/SupportAction;)Lcom/cytero/widgets/dialog/SimpleBottomSheet\$ListItem;",
        0
    ) {
        this.kind = 10
    }

    /**
     * Kind 11. The descriptor takes a long, so invoke accepts any Number and converts it with
     * toLong.
     */
    constructor(viewModel: BotChatViewModel) : super(
        1,
        viewModel,
        BotChatViewModel::class.java,
        "onBotOwnerClicked",
        "onBotOwnerClicked(J)V",
        0
    ) {
        this.kind = 11
    }

    /**
     * Kind 12. The int descriptor matches invoke's toInt conversion of the measured height.
     */
    constructor(fragment: HomeFragment) : super(
        1,
        fragment,
        HomeFragment::class.java,
        "onBottomBarMeasured",
        "onBottomBarMeasured(I)V",
        0
    ) {
        this.kind = 12
    }

    constructor(viewModel: HomeViewModel) : super(
        1,
        viewModel,
        HomeViewModel::class.java,
        "onTabChanged",
        "onTabChanged(Lcom/cytero/rolechat/features/home/Tab;)V",
        0
    ) {
        this.kind = 13
    }

    /**
     * Dispatches on kind with a when expression. Each branch starts by casting receiver and p1 to
     * the types that kind expects, so a mismatched argument raises ClassCastException before the
     * branch changes any state. Branches that wrap a Unit-returning call end with Unit, so every
     * branch yields a value of Any?.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // The argument is cast to a nullable DisplayText, so a null argument reaches onError
            // as null.
            0 -> {
                (receiver as SheetViewModel).onError(p1 as DisplayText?)
                Unit
            }
            1 -> {
                val result = p1 as InstantDebitsOutcome
                val viewModel = receiver as BankAccountViewModel
                // Clears the has_launched entry before branching, so a completed, failed or
                // cancelled outcome all leave it false.
                viewModel.savedState.store(false, "has_launched")
                if (result is InstantDebitsCompleted) {
                    // Replaces the whole state with the bank name, last four digits, account id
                    // and payment method id, plus the button label and mandate text computed at
                    // that moment. update retries its lambda through compare-and-set when the
                    // state changes concurrently, so the lambda may run more than once.
                    viewModel.state.update {
                        BankAccountUpdate(
                            BankAccountInput(result.bankName),
                            result.last4,
                            result.accountId,
                            result.paymentMethod.id,
                            viewModel.buttonLabel(),
                            viewModel.mandateText()
                        )
                    }
                } else if (result is InstantDebitsFailed) {
                    // A failure resets with the generic error text, while cancellation resets with
                    // null instead of a message.
                    viewModel.reset(textOf(R.string.stripe_paymentsheet_ach_something_went_wrong))
                } else if (result is InstantDebitsCancelled) {
                    viewModel.reset(null)
                }
                Unit
            }
            2 -> {
                val result = p1 as BankCollectionOutcome
                val viewModel = receiver as BankAccountViewModel
                viewModel.savedState.store(false, "has_launched")
                // Every outcome, cancellation included, is reported before it is acted on.
                viewModel.resultReporter.report(result)
                if (result is BankCollectionCompleted) {
                    // intentId is null when the response carries no intent, and it is passed on as
                    // is.
                    val intentId = result.response.intent?.id
                    val account = result.response.account
                    // A completed collection without an account is handled like a failure and
                    // resets with the same error text.
                    if (account != null) {
                        viewModel.onBankAccountCollected(account, intentId)
                    } else {
                        viewModel.reset(textOf(R.string.stripe_paymentsheet_ach_something_went_wrong))
                    }
                } else if (result is BankCollectionFailed) {
                    viewModel.reset(textOf(R.string.stripe_paymentsheet_ach_something_went_wrong))
                } else if (result is BankCollectionCancelled) {
                    viewModel.reset(null)
                }
                Unit
            }
            3 -> {
                val bot = p1 as GroupChatBot
                val viewModel = receiver as CreateGroupChatViewModel
                val selected = viewModel.selectedBotIds
                // No more bots are added once five are selected
                if (selected.value.size != 5) {
                    // Example: with four ids selected, this adds a fifth; with five already
                    // selected, this line is skipped.
                    selected.update { it + bot.id }
                }
                Unit
            }
            4 -> {
                val bot = p1 as GroupChatBot
                val viewModel = receiver as CreateGroupChatViewModel
                // Removal has no limit check, and removing an id that is not selected leaves the
                // contents unchanged.
                viewModel.selectedBotIds.update { it - bot.id }
                Unit
            }
            5 -> {
                (receiver as MandateViewModel).handleViewAction(p1 as MandateAction)
                Unit
            }
            6 -> {
                (receiver as CvcViewModel).handleViewAction(p1 as CvcAction)
                Unit
            }
            7 -> {
                val cvc = p1 as String
                val viewModel = receiver as CvcInputViewModel
                viewModel.state.update { current ->
                    var input = current.cvcInput
                    val brand = input.brand
                    // Longer input than the brand allows keeps the previous value
                    if (cvc.length <= brand.maxCvcLength) {
                        // The brand is carried over from the current input, so typing never
                        // changes it. Example: if the brand's maxCvcLength is 3, "12" and "123"
                        // replace the input, but "1234" keeps the previous value. Only cvcInput is
                        // rebuilt, and the rest of the state is copied.
                        input = CvcInput(cvc, brand)
                    }
                    current.copy(cvcInput = input)
                }
                Unit
            }
            8 -> {
                (receiver as InputViewModel).onTextChanged(p1 as String)
                Unit
            }
            9 -> {
                val item = p1 as ChatEntry
                val viewModel = receiver as ChatListViewModel
                val chat = item.chat
                val isGroup = chat.isGroup
                val chatId = chat.chatId
                val navigator = viewModel.navigator
                val tracker = viewModel.chatOpenTracker
                val destination: Destination
                // Group chats are tracked by chat id with no bot id and open the group destination
                // with the whole chat. Single chats are tracked by bot id with no chat id, yet
                // their destination receives both ids.
                if (isGroup) {
                    tracker.track(ChatListOpenSource, null, chatId)
                    destination = GroupChatDestination(chat)
                } else {
                    val bot = chat.bot
                    tracker.track(ChatListOpenSource, bot.id, null)
                    destination = ChatDestination(bot.id, chatId)
                }
                // In both paths, tracking happens before navigation.
                navigator.navigate(destination)
                Unit
            }
            10 -> {
                val action = p1 as SupportAction
                val fragment = receiver as SupportActionsFragment
                // Both the resources lookup and the non-null context require an attached fragment;
                // otherwise this branch throws.
                val title = fragment.resources.getString(action.titleRes)
                val context = fragment.context
                val icon = loadDrawable(context!!, action.iconRes)
                // Returns the built item, pairing the loaded icon with the resolved title, instead
                // of Unit.
                ListItem(icon, title)
            }
            11 -> {
                // Accepts any Number and widens it to a long profile id.
                val id = (p1 as Number).toLong()
                val viewModel = receiver as BotChatViewModel
                val bot = viewModel.bot
                // Navigation goes ahead when the bot is not loaded or its owner is not hidden.
                // Only a loaded bot with a hidden owner blocks it, and in that case nothing is
                // tracked either.
                if (bot == null || !bot.isOwnerHidden) {
                    viewModel.profileAnalytics.trackProfileOpened(id, ProfileOpenSource)
                    viewModel.navigator.navigate(ProfileDestination(id))
                }
                Unit
            }
            12 -> {
                val height = (p1 as Number).toInt()
                val fragment = receiver as HomeFragment
                // The block receives the fragment and the measured height, and the holder pairs it
                // with the view lifecycle scope and the root view.
                val block = BottomBarOffsetBlock(fragment, height, null)
                val scope = fragment.viewLifecycleOwner.lifecycleScope
                val view = fragment.requireView()
                // Stores the holder as a tag under view_tree_offset_dispatcher on the root view,
                // so each new measurement replaces the previous tag. viewLifecycleOwner and
                // requireView throw when the fragment has no view, so this must run after the view
                // exists.
                view.setTag(R.id.view_tree_offset_dispatcher, FenriNoHolder(scope, view, block))
                Unit
            }
            13 -> {
                (receiver as HomeViewModel).onTabChanged(p1 as Tab)
                Unit
            }
            14 -> {
                val clickedTab = p1 as ChatMenuTab
                val viewModel = receiver as ChatMenuViewModel
                // The selection is applied before the click is published to tabClicks.
                viewModel.selectTab(clickedTab)
                viewModel.tabClicks.publish(clickedTab)
                Unit
            }
            15 -> {
                val error = p1 as Throwable
                val viewModel = receiver as PaymentSheetStateViewModel
                // Logs with a fixed message, then reports the same throwable to eventReporter;
                // nothing is rethrown.
                viewModel.logger.error("Failure loading PaymentSheetState", error)
                viewModel.eventReporter.onLoadFailed(error)
                Unit
            }
            16 -> {
                val item = p1 as ChatBotItem
                val viewModel = receiver as CustomBotsViewModel
                // Sharing runs in the view model's coroutine scope, so this call returns before
                // the block finishes.
                viewModel.coroutineScope().launch(block = ShareBotBlock(null, item, viewModel))
                Unit
            }
            17 -> {
                val item = p1 as ChatBotItem
                val viewModel = receiver as CustomBotsViewModel
                // Own bots are tracked as CreatedBotOpenSource and all others as
                // ProfileOpenSource. The chat destination gets a null chat id.
                val source: OpenSource = if (item.isOwn) CreatedBotOpenSource else ProfileOpenSource
                viewModel.chatOpenTracker.track(source, item.botId, null)
                viewModel.navigator.navigate(ChatDestination(item.botId, null))
                Unit
            }
            18 -> {
                val item = p1 as ChatBotItem
                val viewModel = receiver as CustomBotsViewModel
                viewModel.coroutineScope().launch(block = FinishCreationBlock(null, item, viewModel))
                Unit
            }
            19 -> {
                val item = p1 as ChatBotItem
                val viewModel = receiver as CustomBotsViewModel
                // Unavailable bots ignore the click. Unfinished bots resume creation through the
                // same FinishCreationBlock as kind 18, and the rest open the bot profile.
                if (!item.isUnavailable) {
                    if (item.isUnfinished) {
                        viewModel.coroutineScope().launch(block = FinishCreationBlock(null, item, viewModel))
                    } else {
                        viewModel.navigator.navigate(ProfileDestination(item.botId))
                        val source: OpenSource = if (item.isOwn) {
                            CreatedBotOpenSource
                        } else {
                            ProfileOpenSource
                        }
                        val analytics = viewModel.botAnalytics
                        val sourceName = source.name
                        // Navigation happens before this event is sent. The event records item.id
                        // as bot_id, while the destination above uses item.botId, and it sends the
                        // source as its name string.
                        val params = mapOf("bot_id" to item.id, "source" to sourceName)
                        analytics.tracker.track(AnalyticsEvent("bot_profile_clicked", params))
                    }
                }
                Unit
            }
            20 -> {
                val item = p1 as ChatBotItem
                val viewModel = receiver as CustomBotsViewModel
                // The id joins unlockedBotIds before UnlockBotBlock is launched, so the unlocked
                // state is set without waiting for the coroutine.
                viewModel.unlockedBotIds.update { it + item.id }
                viewModel.coroutineScope().launch(block = UnlockBotBlock(null, item, viewModel))
                Unit
            }
            // Kinds 21 and 22 return the view model's result directly instead of Unit.
            21 -> (receiver as FormViewModel).createFormArguments(p1 as String)
            22 -> (receiver as FormViewModel).formElementsForCode(p1 as String)
            23 -> {
                (receiver as FieldInteractionReporter).reportFieldInteraction(p1 as String)
                Unit
            }
            24 -> {
                val code = p1 as String
                val viewModel = receiver as PaymentMethodFormViewModel
                // Reports the chosen code together with the view model's currentCode and its
                // isDeferred, isLinkEnabled and isWalletEnabled values as read at this moment.
                viewModel.report(
                    PaymentMethodSelectedEvent(
                        code,
                        viewModel.currentCode,
                        viewModel.isDeferred,
                        viewModel.isLinkEnabled,
                        viewModel.isWalletEnabled
                    )
                )
                Unit
            }
            25 -> {
                (receiver as PaymentMethodHandler).modifyPaymentMethod(p1 as PaymentMethodModel)
                Unit
            }
            26 -> {
                (receiver as PaymentMethodHandler).removePaymentMethod(p1 as PaymentMethodModel)
                Unit
            }
            27 -> {
                (receiver as SheetViewModel).handlePaymentMethodSelected(p1 as PaymentChoice?)
                Unit
            }
            28 -> {
                val viewAction = p1 as EditViewAction
                val viewModel = receiver as CardEditViewModel
                // Holds whether the removal confirmation is shown. RemoveRequested sets it, while
                // RemoveConfirmed and RemoveDismissed clear it.
                val removalVisible = viewModel.confirmRemovalVisible
                if (viewAction is RemoveRequested) {
                    removalVisible.value = true
                } else if (viewAction is RemoveConfirmed) {
                    removalVisible.value = false
                    // The flag is cleared before the removal coroutine starts, so the confirmation
                    // closes without waiting for the removal.
                    viewModel.scope.launch(block = RemoveBlock(viewModel, null))
                } else if (viewAction is UpdateRequested) {
                    val paymentMethod = viewModel.paymentMethod.value
                    val choice = viewModel.selectedBrand.value
                    // A payment method without card data throws IllegalStateException here, before
                    // any comparison or launch.
                    val card = paymentMethod.card
                        ?: throw IllegalStateException("Payment method must be a card in order to be edited")
                    val brand = CardBrandModel.fromCode(card.brandCode)
                    // Only a brand that differs from the saved one is sent
                    if (BrandChoice(brand) != choice) {
                        // Example: if the saved brand code maps to brand A and the user picked A,
                        // BrandChoice(A) equals the choice and nothing is launched; if the user
                        // picked B, UpdateBrandBlock runs with B.
                        viewModel.scope.launch(block = UpdateBrandBlock(viewModel, choice, null))
                    }
                } else if (viewAction is BrandOptionsShown) {
                    // Opening the options reports the brand currently selected, while a dismissal
                    // reports null.
                    viewModel.onEvent(BrandOptionsOpened(viewModel.selectedBrand.value.brand))
                } else if (viewAction is BrandOptionsDismissed) {
                    viewModel.onEvent(BrandOptionsHidden(null))
                } else if (viewAction is BrandChanged) {
                    val choice = viewAction.choice
                    // The choice is stored first, then reported as the brand the options closed
                    // with.
                    viewModel.selectedBrand.value = choice
                    viewModel.onEvent(BrandOptionsHidden(choice.brand))
                } else if (viewAction is RemoveDismissed) {
                    removalVisible.value = false
                }
                Unit
            }
            else -> {
                // Kind 29 and any other unmatched kind end here. The string is reported as an
                // AutofillEvent with the same three flags as kind 24 but without a current code.
                val type = p1 as String
                val viewModel = receiver as PaymentMethodFormViewModel
                viewModel.report(
                    AutofillEvent(
                        type,
                        viewModel.isDeferred,
                        viewModel.isLinkEnabled,
                        viewModel.isWalletEnabled
                    )
                )
                Unit
            }
        }
    }
}
