/*
 * Top-level helpers and composables for the chat screens, compiled into the ChatComponentsKt
 * facade class that @JvmMultifileClass merges with other files of the same JVM name. The non-UI
 * functions cover a reused shadow bitmap, pruning and fetching versioned cache files, building an
 * ID-token credential from a Bundle, rounding durations and whole-string pattern checks. The
 * composables mostly forward view-model state and bound callbacks into lower-level components.
 * createShadowBitmap reads and writes three ComposeUiHelpers fields, so every caller shares one
 * bitmap, one canvas and one draw scope.
 */
@file:JvmName("ChatComponentsKt")
@file:JvmMultifileClass

package app.chat.ui

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.TypedValue

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.cytero.rolechat.R

import app.chat.onboarding.ChatOnboardingViewModel
import app.chatsettings.ChatSettingsListContent
import app.chatsettings.ChatSettingsState
import app.chatsettings.ChatSettingsViewModel
import app.cards.OnboardingStepLambda
import app.cards.ReceiverFunctionAdapter
import app.cards.ViewActionReference
import app.core.ComposeUiHelpers
import app.chat.compose.TextStyles
import app.chat.screen.DrawOverlayBlock
import app.onboarding6.GraphicsLayerAlpha

import java.io.File

import n0.K_2

fun createShadowBitmap(receiver: k0.d_2, radius: Float): n0.e_2 {
    // The size rounds the radius up before doubling, so radius 4.3 gives ceil 5 and a diameter of
    // 10.
    val diameter = Math.ceil(radius.toDouble()).toInt() * 2
    var bitmap = ComposeUiHelpers.placeholderImage
    var surface = ComposeUiHelpers.sharedStyle
    var dawContext = ComposeUiHelpers.sharedState

    // The cached bitmap and its canvas are recreated only when missing or too small
    if (bitmap == null || surface == null || diameter > bitmap.a.width || diameter > bitmap.a.height) {
        // The replacement is square at the requested diameter. The cache only ever grows: a later,
        // smaller radius reuses the larger bitmap.
        bitmap = K_2.g(diameter, diameter, 1)
        ComposeUiHelpers.placeholderImage = bitmap
        surface = K_2.a(bitmap)
        ComposeUiHelpers.sharedStyle = surface
    }

    if (dawContext == null) {
        dawContext = p0.b_2()
        ComposeUiHelpers.sharedState = dawContext
    }

    val layoutDirection = receiver.a.layoutDirection
    // The scope size comes from the whole cached bitmap, not from the diameter, so it can be
    // larger than this call needs.
    val size = K4.c_2.s(bitmap.a.width, bitmap.a.height)
    val drawParams = dawContext.a
    // Save the scope's four fields first, because the scope is shared through ComposeUiHelpers and
    // other callers expect their values back afterwards.
    val oldDensity = drawParams.a
    val oldLayoutDirection = drawParams.b
    val oldCanvas = drawParams.c
    val oldSize = drawParams.d

    drawParams.a = receiver
    drawParams.b = layoutDirection
    drawParams.c = surface
    drawParams.d = size

    // The three draw calls sit between surface.f() and surface.r(); keep that pairing if more
    // drawing is added.
    surface.f()
    dawContext.y0(n0.u_2.c, 0L, dawContext.h())
    // The radius is passed both as the size of this call and as the point used by the next call,
    // so the drawn shape is sized from the radius alone.
    dawContext.y0(K_2.d(4278190080L), m0.c_2.b, K4.c_2.s(radius, radius))
    dawContext.o0(K_2.d(4278190080L), radius, I4.h_2.t(radius, radius))
    surface.r()

    // Restore the previous draw parameters of the shared draw scope
    drawParams.a = oldDensity
    drawParams.b = oldLayoutDirection
    drawParams.c = oldCanvas
    drawParams.d = oldSize

    return bitmap
}

@Composable
fun DrawAvatar(
    modifier: Modifier,
    avatar: Any,
    overlay: n0.q_2 = x7.n_2.d(0.0f to n0.u_2.c, 0.7f to n0.u_2.c, 1.0f to n0.u_2.k)
) {
    val baseModifier = androidx.compose.ui.graphics.a_2.a(
        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
        GraphicsLayerAlpha
    )
    // Keyed on overlay, so a new DrawOverlayBlock is built only when a different overlay is
    // passed.
    val overlayBlock = remember(overlay) { DrawOverlayBlock(overlay, 5) }
    // The resource onboarding_tinderlike_girl_2 is passed alongside the avatar and modifier chain.
    c4.o_2.b(
        avatar,
        androidx.compose.ui.draw.a_2.c(
            baseModifier,
            overlayBlock
        ),
        app.proto.A2_2.q(R.drawable.onboarding_tinderlike_girl_2),
        null,
        h0.b_2.b
    )
}

fun cleanAndDownloadFile(master: R4.e_2, slaves: ArrayList<Any?>) {
    val fileName = master.a
    val fileUrl = master.b
    // The directory is fetched again when the target File is built. If it is null, java.io.File
    // treats the name as a relative path.
    val cacheDir = R4.h_2.b()
    val fileSize = master.d

    cacheDir?.let { dir ->
        // Get all files in the cache directory
        val allFilesArray = dir.listFiles()

        // Check if the allFilesArray is not empty
        if (allFilesArray != null && allFilesArray.isNotEmpty()) {

            // Loop through each file in the allFilesArray
            for (file in allFilesArray.toList()) {

                // Check the file name against the entry name
                if (kotlin.text.u_2.m(file.name, fileName, false)) {

                    // Keep the file of the current version
                    if (!kotlin.text.u_2.m(file.name, "${fileName}_${fileSize}", false)) {

                        // Delete the file
                        file.delete()
                    }
                }
            }
        }
    }

    val fileId = "${fileName}_${fileSize}"
    val callback = R4.d_2(slaves, 0)

    val fileUri = fileUrl

    val downloadFile = File(R4.h_2.b(), fileId)

    // Without a URL, or when the versioned file already exists, the callback receives the File at
    // once and nothing is fetched.
    if (fileUri == null || downloadFile.exists()) {
        callback.b(downloadFile)
    } else {
        Q4.i_2(fileUri, downloadFile, callback).execute()
    }
}

@Composable
fun GemCounter(
    modifier: Modifier = Modifier,
    title: K0.e_2,
    enabled: Boolean,
    onClick: () -> Unit,
    totalGems: Long?
) {
    // The spacing argument is 18 when no gem count is shown and 8 when the gem row is present.
    Column(
        modifier = h0.a_2.b(
            androidx.compose.foundation.layout.a_2.m(
                modifier,
                0.0f,
                if (totalGems == null) 18.0f else 8.0f
            ),
            D0.D0_2.a,
            OnboardingStepLambda(onClick, 11)
        ),
        verticalArrangement = E.m_2.e,
        horizontalAlignment = h0.b_2.F
    ) {
        // The title is drawn at 1.0 when enabled and at 0.5 when disabled.
        val titleModifier = a.a_2.o(Modifier, if (enabled) 1.0f else 0.5f)

        val titleBuilder = K0.c_2()
        // "RoleChat" goes into the builder before the caller's title, so it always comes first.
        titleBuilder.c("RoleChat")
        titleBuilder.b(title)

        T.m2_2.c(
            titleBuilder.g(),
            titleModifier,
            n0.u_2.g,
            h6.a_2.K(16),
            fontWeight = P0.A_2.f,
            style = TextStyles.titleStyle
        )

        if (totalGems != null) {

            Row(

                horizontalArrangement = E.m_2.e,

                verticalAlignment = h0.b_2.B

            ) {

                ScreenCompose(

                    ComposeUiHelpers.loadPainter(R.drawable.ic_gem),

                    null,

                    androidx.compose.foundation.layout.d_2.m(Modifier, 16.0f)

                )

                // The count's colour depends on enabled: a fixed colour when enabled, n0.u_2.g
                // otherwise.
                T.m2_2.b(

                    totalGems.toString(),

                    androidx.compose.foundation.layout.a_2.o(Modifier, 2.0f),

                    if (enabled) K_2.d(4279306801L) else n0.u_2.g,

                    style = TextStyles.labelStyle

                )

            }

        }

    }
}

fun parseIdTokenCredential(bundle: Bundle, idToken: String?): H4.i_2? {
    val googleIdTokenString = bundle.getString("id_token")
    var googleIdToken: H4.i_2? = null

    // Both strings must be non-empty; otherwise the function returns null without trying to build
    // a credential.
    if (!googleIdTokenString.isNullOrEmpty() && !idToken.isNullOrEmpty()) {
        try {
            googleIdToken = H4.i_2(googleIdTokenString, idToken)
        } catch (e: Exception) {
            // Any construction failure is rethrown as H4.n_2, keeping the original message and
            // cause.
            throw H4.n_2(e.message, e)
        }
    }
    return googleIdToken
}


fun formatDuration(duration: Long): String {
    // The input is in nanoseconds, as the unit labels show, and each branch rounds half away from
    // zero. 1,234,567 becomes (1,234,567 + 500,000) / 1,000,000 = 1 ms. Negative values subtract
    // 500 instead.
    val formattedDuration = when {
        duration <= -999500000L ->
            "${(duration - 500000000L) / 1000000000L} s "

        duration <= -999500L ->
            "${(duration - 500000L) / 1000000L} ms"

        duration <= 0L ->
            "${(duration - 500L) / 1000L} \u00b5s"

        // The cut-off of 999,500 rather than 1,000,000 stops 999,600 from rounding to "1000 µs";
        // it becomes "1 ms".
        duration < 999500L ->
            "${(duration + 500L) / 1000L} \u00b5s"

        duration < 999500000L ->
            "${(duration + 500000L) / 1000000L} ms"

        else ->
            "${(duration + 500000000L) / 1000000000L} s "
    }
    // The seconds labels carry a trailing space. %6s left-pads shorter strings to six characters,
    // so 1 ms prints as "  1 ms"; longer strings are not cut.
    return "%6s".format(formattedDuration)
}

@Composable
fun ToggleSwitch(
    checked: Boolean,
    onCheckedChange: Function1<Boolean, Unit>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    P.d0_2.a(
        checked,
        onCheckedChange,
        modifier,
        enabled,
        colors = h6.j.r(
            P.d1_2.b().e(), Rd.j.i().e, P.d1_2.b().f()
        )
    )
}

@Composable
fun ScrollableForm(
    chatSettingsState: ChatSettingsState,
    onValueChange: Function1<Any, Unit>,
    onSecondValueChange: Function1<Any, Unit>,
    showPersonalityDialog: Boolean,
    onPersonalityDialogAction: () -> Unit,
    showRoleplayDialogState: V.Y0_2<*>,
    itemsState: V.Y0_2<*>,
    onItemAction: (Any) -> Unit,
    onClick: () -> Unit,
    onDismiss: () -> Unit
) {
    val nestedScrollConnection = D0.N_2.p()
    val listModifier = androidx.compose.ui.input.nestedscroll.a_2.a(
        androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f),
        nestedScrollConnection,
        null
    )
    val edgePadding = 20.0f
    // Padding is 20 for three of the four values and 0 for the second.
    F.l_2.a(
        modifier = androidx.compose.foundation.layout.a_2.o(listModifier, edgePadding, 0.0f, edgePadding, edgePadding),
        contentPadding = androidx.compose.foundation.layout.a_2.b(0.0f, 0.0f, 0.0f, 0.0f),
        horizontalAlignment = h0.b_2.E,
        content = ChatSettingsListContent(
            chatSettingsState,
            onValueChange,
            showPersonalityDialog,
            onSecondValueChange,
            nestedScrollConnection,
            onPersonalityDialogAction,
            showRoleplayDialogState,
            itemsState,
            onItemAction,
            onClick,
            onDismiss
        )
    )
}

fun matchesPattern(value: String): Boolean {
    // Use the matcher to check if the value matches the pattern
    val matcher = Ic.D0_2.c.matcher(value)
    // matches() requires the whole string to fit the pattern, not just a substring.
    return matcher.matches()
}

@Composable
fun loadDrawableImage(resourceId: Int): n0.e_2 {
    val context = LocalContext.current
    // One TypedValue is kept across recompositions and overwritten by each getValue call.
    var drawable = remember { TypedValue() }

    context.resources.getValue(resourceId, drawable, true)
    // Throws if the resolved value has no string. That string serves as the cache key below.
    val svgString = drawable.string!!
    val svgStringAsString = svgString.toString()


    // The bitmap is reloaded only when the resolved resource string changes. The cast throws
    // ClassCastException for drawables that are not BitmapDrawable.
    return remember(svgStringAsString) {
        // Load the drawable image based on the resource ID
        val drawable = context.resources.getDrawable(resourceId, null)

        n0.e_2((drawable as BitmapDrawable).bitmap)
    }
}
fun wrapClickAction(onClick: () -> Unit) = B0.h_2(onClick)

@Composable
fun ChatScreen(viewModel: ChatOnboardingViewModel) {
    // Each view-model flow is passed through I4.h_2.I before reaching CardEditSection. The two
    // ViewActionReference values differ only in their second argument.
    CardEditSection(
            I4.h_2.I(
                viewModel.stepFlow
        ),
            I4.h_2.I(
                viewModel.profileFlow
        ),
            I4.h_2.I(
                viewModel.buttonTextFlow
        ),
        ViewActionReference(viewModel, 22),
        ViewActionReference(viewModel, 23)
    )
}
@Composable
fun DismissibleDialog(viewModel: ChatSettingsViewModel, dismissCallback: () -> Unit) {
    val chatSettingsState = I4.h_2.I(viewModel.uiState).value

    // showPersonalityDialogState is passed as its current value, while showRoleplayDialogState and
    // itemsState are passed as V.Y0_2 holders, matching ScrollableForm's parameter types. The
    // dismiss callback is wrapped with the view model in P.C_2.
    ScrollableForm(
        chatSettingsState, ReceiverFunctionAdapter(viewModel, 17), ReceiverFunctionAdapter(viewModel, 18), I4.h_2.I(viewModel.showPersonalityDialogState).value, ViewActionReference(viewModel, 25), I4.h_2.I(viewModel.showRoleplayDialogState), I4.h_2.I(viewModel.itemsState), ReceiverFunctionAdapter(viewModel, 19), ViewActionReference(viewModel, 26),
        P.C_2(4, viewModel, dismissCallback)
    )
}
