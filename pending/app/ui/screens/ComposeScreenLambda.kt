/*
 * Dispatches one two-argument callback to one of thirty code paths chosen by screenIndex, and each
 * path reads the single captured value as a different type. Most paths are composable bodies. In
 * those, p1 is the Composer and p2 an Int of change flags, and each path either skips or emits one
 * piece of UI. It often resolves a view model first, either from the captured fragment or from the
 * onboarding Koin scope. Branches 2 and 19 are plain event handlers and branch 3 is a comparator,
 * so the meaning of p1 and p2 changes with the index. Each screenIndex must be paired with a
 * capturedValue of the matching type, or the cast in that branch throws.
 */
package app.ui.screens

import android.net.Uri
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import app.actions.ValueCallback
import app.bindings.ReceiverCallback
import app.call.CallFragment
import app.call.ui.CallScreens
import app.callbacks.FragmentCallback
import app.callbacks.PairCallback
import app.character.CharacterDetailsCallback
import app.character.CharacterDetailsFragment
import app.character.CharacterFragment
import app.character.CharacterParameters
import app.character.CharacterViewModel
import app.chat.events.ChatEventsViewModel
import app.chat.events.ItemCheckedEvent
import app.chat.model.ChatMessageItem
import app.chatlist.ChatListHeader
import app.chatlist.ChatListScreenHost
import app.chatlist.ChatMenuAction
import app.chat5.ChatListItem
import app.chatlist2.ChatListMessagesFragment
import app.chatsettings.ChatSettingsFragment
import app.di.AppEntryPoints
import app.di.params.ScopeParameters
import app.gallery.IxnoNoFragment
import app.gallery.IxnoNoViewModel
import app.list.ListEntry
import app.media.MediaUi
import app.onboarding.completion.CompletionFragment
import app.onboarding.completion.CompletionViewModel
import app.onboarding.intro.IntroFragment
import app.onboarding.intro.IntroViewModel
import app.onboarding.preferences.FragmentAction
import app.onboarding.preferences.PreferencesFragment
import app.onboarding.preferences.PreferencesViewModel
import app.onboarding.profile.ProfileStepFragment
import app.onboarding.profile.ProfileStepViewModel
import app.onboarding.start.StartScreens
import app.payment.PaymentFragment
import app.payment.model.PaymentViewModel
import app.payments.LayoutMode
import app.payments.PaymentState
import app.payments.config.PaymentConfig
import app.payments.ui.ProcessingIndicatorUi
import app.profile.ProfileFragment
import app.profile.screens.ProfileScreens
import app.rewards.RewardHistoryFragment
import app.rewards.RewardsFragment
import app.screens.AppScreens
import app.settings.SettingsFragment
import app.state.ScreenState
import app.subscription.SubscriptionFragment
import app.ui.common.ComposeUtils
import app.ui.common.DetailsUi
import app.ui.common.MenuUi
import app.ui.common.PreferencesUi
import app.ui.common.ScopedUi
import app.ui.common.ScreenUi
import app.ui.common.SharedUi
import app.ui.completion.CompletionScreens
import app.ui.compose.Alignments
import app.ui.compose.Modifier
import app.ui.compose.ModifierCompanion
import app.ui.graphics.ColorFactory
import app.ui.graphics.Colors
import app.ui.header.HeaderUi
import app.ui.host.PaymentUi
import app.ui.host.ViewModelResolver
import app.ui.layout.Arrangement
import app.ui.layout.BoxLayout
import app.ui.layout.ColumnLayout
import app.ui.layout.RowLayout
import app.ui.layout.SpacerLayout
import app.ui.material.SnackbarData
import app.ui.material.SnackbarUi
import app.ui.material.TextUi
import app.ui.measure.LayoutMaterializer
import app.ui.media.MediaPreviewUi
import app.ui.node.UiNodeCompanion
import app.ui.outlined.ComposeOutlined
import app.ui.params.OwnerParameters
import app.ui.popup.PopupAnchor
import app.ui.resources.Painters
import app.ui.sections.SectionContent
import app.ui.shape.Shapes
import app.ui.strings.Strings
import app.ui.style.TextAlign
import app.ui.text.TextStyle
import app.ui.theme.AppColors
import app.ui.theme.AppTypography
import app.ui.theme.ButtonSize
import app.util.Ranges
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState as ComposeState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as ComposerCompanion
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Applier as NodeApplier
import ui.compose.RuntimeHelpers
import androidx.compose.runtime.SkippableUpdater

/**
 * Arity-2 lambda whose behaviour is fixed at construction. screenIndex picks the branch of invoke,
 * and capturedValue is the only state it reads besides its two arguments. Both properties are val,
 * so an instance can be invoked any number of times. Each call recomputes everything from the
 * arguments and the captured value.
 */
class ComposeScreenLambda(
    val capturedValue: Any?,
    val screenIndex: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Returns Unit from every branch except index 3, which returns the Int comparison result; the
     * Any return type lets both share one signature. Any screenIndex outside 0..28, negative
     * values included, falls through to the else branch. Only the nullable casts in branches 3 and
     * 21 accept a null capturedValue; in every other branch, casting null to a non-null type
     * throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Base modifier shared by branches 14 and 15. Branches 21 and 26 read the same INSTANCE
        // again locally.
        val modifierCompanion = ModifierCompanion.INSTANCE
        // Sentinel that rememberedValue returns while a slot holds nothing yet. Branches 20 and 24
        // compare against it by identity to decide whether to build and store a fresh value.
        val emptyMarker = ComposerCompanion.Empty
        // Starting result for the branch 3 comparator. It stays 1 only when the second entry is
        // the selected one and the first is not.
        var order = 1
        return when (screenIndex) {
            0 -> {
                // Every composable branch casts p1 to Composer and then to ComposerImpl for the
                // skip calls, so any other Composer implementation fails the cast.
                val composer = p1 as Composer
                // Skips the content when the composer reports nothing changed.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The onboarding view model is looked up in the Koin scope with id
                    // OnboardingScopeId, with the captured fragment wrapped in ScopeParameters.
                    // Branches 1, 6, 10 and 13 use the same scope id, so these five onboarding
                    // screens resolve their view models from one shared scope.
                    StartScreens.StartScreen(
                        ScopedUi.getScoped(
                            AppEntryPoints.getKoin().getScope("OnboardingScopeId"), null,
                            ScopeParameters(capturedValue as OnboardingStepFragment, 1),
                            OnboardingStepViewModel::class, null
                        ) as OnboardingStepViewModel,
                        composer, 8
                    )
                }
                // A composable branch yields Unit whether it skipped or emitted, so callers cannot
                // tell the two cases apart from the return value.
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                // Masking with 0xb keeps bits 0, 1 and 3, and skipping needs the result to be
                // exactly 2. For example, flags 2 and 6 both mask to 2 and may skip, while 3 masks
                // to 3 and 10 masks to 10, so both always emit. Even at 2, the branch skips only
                // if the composer also reports it is skipping.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Same scoped lookup as branch 0, but with IntroFragment as the parameter
                    // owner and IntroViewModel as the requested class.
                    SharedUi.IntroScreen(
                        ScopedUi.getScoped(
                            AppEntryPoints.getKoin().getScope("OnboardingScopeId"), null,
                            ScopeParameters(capturedValue as IntroFragment, 2),
                            IntroViewModel::class, null
                        ) as IntroViewModel,
                        composer, 8
                    )
                }
                Unit
            }
            2 -> {
                // Event handler, not a composable. p1 is the message and p2 its new checked state.
                // Both are wrapped in one ItemCheckedEvent and handed to the captured view model,
                // and nothing is remembered here.
                val item = p1 as ChatMessageItem
                val checked = p2 as Boolean
                val event = ItemCheckedEvent(item, checked)
                (capturedValue as ChatEventsViewModel).onEvent(event)
                Unit
            }
            // Comparator that moves the captured selected entry to the front and treats every
            // other pair as equal. Example with selected id 5: (5, 3) gives -1, (3, 5) keeps the
            // initial 1, and (3, 4) gives 0. If both entries carry the selected id, the first test
            // wins and the result is -1.
            3 -> {
                val first = p1 as ListEntry
                val second = p2 as ListEntry
                val firstId = first.id
                // Nullable cast, so a null capturedValue is allowed here and makes selected?.id
                // null for both comparisons below.
                val selected = capturedValue as ListEntry?
                // The entry with the selected id sorts first.
                if (firstId == selected?.id) {
                    order = -1
                } else if (second.id != selected?.id) {
                    order = 0
                }
                // Returned boxed as the branch result; the caller must read it back as an Int.
                order
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Passes the fragment's own viewModel property straight through, with no scope
                    // or resolver lookup, unlike the onboarding branches.
                    ProfileScreens.ProfileScreen((capturedValue as ProfileFragment).viewModel, composer, 8)
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Same direct-property pattern as branch 4, here for SettingsFragment.
                    AppEntryPoints.SettingsScreen((capturedValue as SettingsFragment).viewModel, composer, 8)
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Third onboarding screen from the shared scope. Only the fragment type, the
                    // ScopeParameters number and the view model class differ from branch 0.
                    MediaUi.ProfileStepScreen(
                        ScopedUi.getScoped(
                            AppEntryPoints.getKoin().getScope("OnboardingScopeId"), null,
                            ScopeParameters(capturedValue as ProfileStepFragment, 3),
                            ProfileStepViewModel::class, null
                        ) as ProfileStepViewModel,
                        composer, 8
                    )
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The captured value here is the activity itself rather than a fragment, and
                    // its viewModel feeds the main screen.
                    ScreenUi.MainScreen((capturedValue as MainActivity).viewModel, composer, 8)
                }
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Same direct-property pattern as branches 4 and 5, for RewardsFragment.
                    MenuUi.RewardsScreen((capturedValue as RewardsFragment).viewModel, composer, 8)
                }
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fragment = capturedValue as RewardHistoryFragment
                    // items.value is read each time this branch composes, and that snapshot is
                    // passed down.
                    val value = fragment.items.value
                    // The fragment is passed both as the first argument and inside a
                    // FragmentCallback holding the same instance.
                    RewardHistoryFragment.RewardHistoryContent(fragment, value, FragmentCallback(fragment, 19), composer, 520)
                }
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Fourth onboarding screen from the shared scope, with PreferencesFragment and
                    // PreferencesViewModel.
                    PreferencesUi.PreferencesScreen(
                        ScopedUi.getScoped(
                            AppEntryPoints.getKoin().getScope("OnboardingScopeId"), null,
                            ScopeParameters(capturedValue as PreferencesFragment, 5),
                            PreferencesViewModel::class, null
                        ) as PreferencesViewModel,
                        composer, 8
                    )
                }
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The captured value is the snackbar's data itself rather than a fragment.
                    SnackbarUi.Snackbar(capturedValue as SnackbarData, null, null, composer, 6, 6)
                }
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The view model comes from ViewModelResolver on the fragment, with null extra
                    // parameters, instead of from a Koin scope.
                    val viewModelClass = IxnoNoViewModel::class
                    ComposeUtils.GalleryScreen(
                        ViewModelResolver.resolveViewModel(capturedValue as IxnoNoFragment, viewModelClass, null) as IxnoNoViewModel,
                        composer, 8
                    )
                }
                Unit
            }
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Fifth onboarding screen sharing the OnboardingScopeId scope, with
                    // CompletionFragment and CompletionViewModel.
                    CompletionScreens.CompletionScreen(
                        ScopedUi.getScoped(
                            AppEntryPoints.getKoin().getScope("OnboardingScopeId"), null,
                            ScopeParameters(capturedValue as CompletionFragment, 9),
                            CompletionViewModel::class, null
                        ) as CompletionViewModel,
                        composer, 8
                    )
                }
                Unit
            }
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Clickable row: round icon box, then a weighted column with title and subtitle.
                    val rowModifier = androidx.compose.foundation.a_2.f(
                        7,
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 16, 10
                        ),
                        null, ValueCallback(capturedValue as ChatListScreenHost, 24), false
                    )
                    // The layout is nested as row, then box, then column. Every group opened below
                    // is closed by the endNodeGroups calls, so adding or removing a layout means
                    // adding or removing its start calls and end call together.
                    val verticalAlignment = Alignments.CenterVertically
                    val composerImpl = composer as ComposerImpl
                    // Opens the row's outer group. The same pair of group starts is repeated later
                    // for the box and for the column.
                    composerImpl.startReplaceableGroup(693286680)
                    val rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    // The key hash and composition locals are read before the node exists, so they
                    // can be written onto it after creation.
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap()
                    val constructor = UiNodeCompanion.Constructor
                    val rowContent = LayoutMaterializer.materializerOf(rowModifier)
                    // Computed once and reused as the guard before each of the three node
                    // creations.
                    val hasNodeApplier = composerImpl.applier is NodeApplier
                    if (!hasNodeApplier) {
                        RuntimeHelpers.invalidApplier()
                    }
                    // A new node is built from the constructor only while the composer is
                    // inserting. On later passes useNode picks up the existing node, and the
                    // setters below update it in place.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeCompanion.SetMeasurePolicy
                    // The measure policy and locals are pushed onto the node through their setters
                    // on every pass, in the same order for all three layouts.
                    RuntimeHelpers.set(composerImpl, rowMeasurePolicy, setMeasurePolicy)
                    val setCompositionLocalMap = UiNodeCompanion.SetCompositionLocalMap
                    RuntimeHelpers.set(composerImpl, rowLocals, setCompositionLocalMap)
                    val setCompositeKeyHash = UiNodeCompanion.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered hash
                    // differs, so an unchanged hash causes no node update on recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeOutlined.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }
                    // Applies the row's materialized modifier. The box and column are emitted
                    // after this call and before the row's final endNodeGroups, which makes them
                    // children of the row.
                    ComposeOutlined.invokeMaterializer(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                    // Icon container modifier combining AppColors.IconBackground with
                    // Shapes.Circle.
                    val iconBoxModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.m(modifierCompanion, 55),
                        AppColors.IconBackground, Shapes.Circle, 4
                    )
                    val contentAlignment = Alignments.Center
                    composerImpl.startReplaceableGroup(733328855)
                    // The box policy uses the Center alignment from the line above for its single
                    // child, the group chat icon.
                    val boxMeasurePolicy = BoxLayout.rememberBoxMeasurePolicy(contentAlignment, false, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap()
                    val boxContent = LayoutMaterializer.materializerOf(iconBoxModifier)
                    if (!hasNodeApplier) {
                        RuntimeHelpers.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeHelpers.set(composerImpl, boxMeasurePolicy, setMeasurePolicy)
                    RuntimeHelpers.set(composerImpl, boxLocals, setCompositionLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        ComposeOutlined.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                    }
                    ComposeOutlined.invokeMaterializer(0, boxContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                    // This image is the box's only child. The box is closed right after it and
                    // before the column opens, so the box and the column are siblings inside the
                    // row.
                    MediaUi.Image(
                        Painters.painterResource(composerImpl, R.drawable.ic_group_chat), null, null, null, null, 0.0f,
                        null, composerImpl, 56, 124
                    )
                    ComposeOutlined.endNodeGroups(composerImpl, false, true, false, false)
                    if (!(1.0f > 0.0)) {
                        val message = ComposeOutlined.concat("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The column gets a LayoutWeightElement with fill set to true and a weight
                    // derived from 1.0f. The row therefore gives it the space left over after the
                    // box.
                    val columnModifier = androidx.compose.foundation.layout.a_2.o(
                        LayoutWeightElement(Ranges.coerceAtMost(1.0f, Float.MAX_VALUE), true), 14, 0.0f, 0.0f, 0.0f, 14
                    )
                    val verticalArrangement = Arrangement.Top
                    val horizontalAlignment = Alignments.Start
                    composerImpl.startReplaceableGroup(-483455358)
                    val columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    val columnContent = LayoutMaterializer.materializerOf(columnModifier)
                    if (!hasNodeApplier) {
                        RuntimeHelpers.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeHelpers.set(composerImpl, columnMeasurePolicy, setMeasurePolicy)
                    RuntimeHelpers.set(composerImpl, columnLocals, setCompositionLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposeOutlined.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                    }
                    ComposeOutlined.invokeMaterializer(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                    // Both texts come from string resources. The title passes an explicit 20 sp
                    // size, while the subtitle passes 0L there and relies on its style.
                    val title = Strings.stringResource(composerImpl, R.string.chat_list_create_group_chat_title)
                    val titleStyle = AppTypography.Title
                    TextUi.Text(
                        title, null, 0L, ComposeUtils.sp(20), null, null, null, 0L, null, TextAlign(5), 0L, 0, false, 0, 0,
                        null, titleStyle, composerImpl, 3072, 0, 65014
                    )
                    // Vertical gap between the title and the subtitle inside the column.
                    SpacerLayout.Spacer(composerImpl, androidx.compose.foundation.layout.d_2.e(modifierCompanion, 4))
                    val subtitle = Strings.stringResource(composerImpl, R.string.chat_list_create_group_chat_subtitle)
                    val subtitleStyle = AppTypography.Subtitle
                    TextUi.Text(
                        subtitle, null, 0L, 0L, null, null, null, 0L, null, TextAlign(5), 0L, 0, false, 0, 0, null,
                        subtitleStyle, composerImpl, 0, 0, 65022
                    )
                    // The first call closes the column and the second closes the row that was
                    // opened first. Moving either of them above the box's close would nest the
                    // layouts differently.
                    ComposeOutlined.endNodeGroups(composerImpl, false, true, false, false)
                    ComposeOutlined.endNodeGroups(composerImpl, false, true, false, false)
                }
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The header text comes straight from the captured ChatListHeader's title, on
                    // a modifier built from the shared base modifier.
                    HeaderUi.SectionTitle(
                        6, 0, composer, androidx.compose.foundation.layout.a_2.k(modifierCompanion, 16),
                        (capturedValue as ChatListHeader).title
                    )
                }
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fragment = capturedValue as CharacterFragment
                    // Where branch 12 passes null, this branch passes CharacterParameters built
                    // from the fragment as the resolver's third argument.
                    val parameters = CharacterParameters(fragment, 3)
                    ComposeUtils.DetailsScreen(
                        ViewModelResolver.resolveViewModel(fragment, CharacterViewModel::class, parameters) as CharacterViewModel,
                        composer, 8
                    )
                }
                Unit
            }
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fragment = capturedValue as CharacterDetailsFragment
                    // Passes the fragment's detailsState and a CharacterDetailsCallback that holds
                    // the same fragment.
                    DetailsUi.CharacterDetailsScreen(fragment.detailsState, CharacterDetailsCallback(fragment, 6), composer, 8)
                }
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Same direct-property pattern as branch 4, for SubscriptionFragment.
                    ScreenUi.SubscriptionScreen((capturedValue as SubscriptionFragment).viewModel, composer, 8)
                }
                Unit
            }
            19 -> {
                // Menu handler for a chat list row. p1 is the view the popup anchors to and p2 the
                // chat item.
                val view = p1 as View
                val item = p2 as ChatListItem
                val fragment = capturedValue as ChatListMessagesFragment
                val popupWindow = fragment.popupWindow
                // Any popup still held from an earlier click is dismissed first. The new popup is
                // stored back into popupWindow below, so the fragment holds at most one popup from
                // this handler at a time.
                popupWindow?.dismiss()
                fragment.viewModel
                val resources = fragment.resources
                // The action is fixed to DELETE, so the when takes its first branch and the menu
                // holds a single delete entry coloured with R.color.red.
                val action = ChatMenuAction.DELETE
                when (action) {
                    ChatMenuAction.DELETE -> {
                        val list = listOf(
                            MenuUi.createMenuItem(
                                resources, R.drawable.ic_delete, R.string.chat_menu_delete_chat, null, action,
                                R.color.red, 36
                            )
                        )
                        val layoutInflater = fragment.layoutInflater
                        // Shows the menu at the DOWN_RIGHT anchor of the tapped view. The
                        // PairCallback carries both the fragment and this item, and the returned
                        // popup replaces the one dismissed above.
                        fragment.popupWindow = SharedUi.showPopupMenu(
                            list, layoutInflater, view, PairCallback(21, fragment, item), PopupAnchor.DOWN_RIGHT
                        )
                        Unit
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(1283410063)
                    val uri = capturedValue as Uri
                    // changed(uri) is true when the uri differs from the one stored at the
                    // previous composition. Only then, or on the first pass when the slot is
                    // Empty, is a new derivedStateOf built and stored. Otherwise the same state
                    // object is reused.
                    val uriChanged = composerImpl.changed(uri)
                    var remembered = composerImpl.rememberedValue()
                    if (uriChanged || remembered === emptyMarker) {
                        remembered = RuntimeHelpers.derivedStateOf(ValueCallback(uri, 26))
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val state = remembered as ComposeState
                    // Closes the group opened for the remember block before ImagePreview is
                    // emitted, so the remembered slot sits in its own group.
                    composerImpl.end(false)
                    MediaPreviewUi.ImagePreview(null, state, true, composerImpl, 384, 1)
                }
                Unit
            }
            21 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val companion = ModifierCompanion.INSTANCE
                    val badgeModifier = androidx.compose.foundation.layout.a_2.o(companion, 8, 0.0f, 0.0f, 0.0f, 14)
                    val iconModifier = androidx.compose.foundation.layout.d_2.m(companion, 16)
                    // Title typography copied with the font size changed to 15 sp.
                    val textStyle = TextStyle.copy(
                        AppTypography.Title, 0L, ComposeUtils.sp(15), null, null, 0L, null, null, null, 0, 0L, null, null,
                        16777213
                    )
                    val backgroundColor = ColorFactory.color(452984831)
                    val size = ButtonSize.MEDIUM
                    val contentColor = Colors.Accent
                    // The captured value is the count and is nullable, so a null count is passed
                    // on unchanged.
                    ScopedUi.CountBadge(
                        badgeModifier, 0, iconModifier, textStyle, size, capturedValue as Long?, backgroundColor,
                        contentColor, null, composer, 14180742, 258
                    )
                }
                Unit
            }
            22 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fragment = capturedValue as CallFragment
                    // All four call state values come from the same view model and are passed as
                    // separate arguments. The fragment and its view model each get their own
                    // ReceiverCallback.
                    CallScreens.CallScreen(
                        fragment.viewModel.callStatus, fragment.viewModel.callDuration, fragment.viewModel.microphoneState,
                        fragment.viewModel.speakerState, null, ReceiverCallback(fragment), ReceiverCallback(fragment.viewModel),
                        composer, 4672, 16
                    )
                }
                Unit
            }
            23 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fragment = capturedValue as ChatSettingsFragment
                    // Four pieces of settings state are read from the fragment, together with a
                    // FragmentAction that wraps the same fragment.
                    SharedUi.ChatSettingsScreen(
                        fragment.settings, fragment.appearance, fragment.detailsState, fragment.stats,
                        FragmentAction(fragment), composer, 4680
                    )
                }
                Unit
            }
            24 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(1768888239)
                    val fragment = capturedValue as PaymentFragment
                    // OwnerParameters around the fragment is rebuilt only when changed(fragment)
                    // reports a different fragment or the slot is still Empty. On other
                    // recompositions the resolver receives the same parameters object.
                    val fragmentChanged = composerImpl.changed(fragment)
                    var remembered = composerImpl.rememberedValue()
                    if (fragmentChanged || remembered === emptyMarker) {
                        remembered = OwnerParameters(fragment, 2)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // The stored value is used as a Function0, so OwnerParameters must be one or
                    // this cast throws.
                    val parameters = remembered as Function0<*>
                    composerImpl.end(false)
                    android.support.v4.media.session.b_2.r(
                        ViewModelResolver.resolveViewModel(fragment, PaymentViewModel::class, parameters) as PaymentViewModel,
                        composerImpl, 8
                    )
                }
                Unit
            }
            25 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The label is the card number string resource, and the modifier is the
                    // captured value.
                    val label = Strings.stringResource(composer, R.string.stripe_acc_label_card_number)
                    ScreenUi.LabeledField(0, composer, capturedValue as Modifier, label)
                }
                Unit
            }
            26 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The captured SectionContent draws itself with a modifier built from the base
                    // companion.
                    val modifier = androidx.compose.foundation.layout.a_2.o(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 8, 7)
                    (capturedValue as SectionContent).Content(modifier, composer, 6)
                }
                Unit
            }
            27 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // This branch always requests the Custom layout mode for the payment form.
                    val mode = LayoutMode.Custom
                    PaymentUi.PaymentForm(capturedValue as PaymentConfig, mode, null, composer, 56, 4)
                }
                Unit
            }
            28 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else if ((capturedValue as PaymentState).isProcessing) {
                    // Reached only when not skipping and isProcessing is true. Otherwise this
                    // branch emits nothing at all.
                    ProcessingIndicatorUi.ProcessingIndicator(composer, 0)
                }
                Unit
            }
            else -> {
                // Fallback for every index above 28 or below 0, which renders the captured
                // ScreenState.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    AppScreens.StateScreen(capturedValue as ScreenState, composer, 8)
                }
                Unit
            }
        }
    }
}
