package testing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.toArgb

/** Every semantics node of the Compose views under [view], each tree walked from its unmerged root. */
fun nodes(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> buildList {
        fun walk(node: SemanticsNode) { add(node); node.children.forEach(::walk) }
        walk(view.semanticsOwner.unmergedRootSemanticsNode)
    }
    is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
    else -> emptyList()
}

fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

fun texts(view: View) = nodes(view).map { it.text() }.filter { it.isNotEmpty() }

/** Clicks the nearest clickable node at or above the first one under [view] that shows [text]; false where none is or it is disabled. */
fun tap(view: View, text: String): Boolean {
    var node: SemanticsNode? = nodes(view).first { it.text() == text }
    while (node != null) {
        val config = node.config
        config.getOrNull(SemanticsActions.OnClick)?.let { return SemanticsProperties.Disabled !in config && it.action!!() }
        node = node.parent
    }
    return false
}

/**
 * The contrast ratio (1 to 21) of the text colour of the Compose node under [view] that shows [text] with
 * the colour drawn most inside its bounds, in a drawing of the window (the test must draw natively).
 */
fun drawnContrast(view: View, text: String): Double {
    val node = nodes(view).first { it.text() == text }
    val root = view.rootView
    val drawing = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
    root.draw(android.graphics.Canvas(drawing))
    // The drawing lays out a text changed since the last frame, so its layout is read after it.
    val layouts = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
    node.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
    val box = node.boundsInWindow
    val under = (box.left.toInt() until box.right.toInt()).flatMap { x -> (box.top.toInt() until box.bottom.toInt()).map { y -> drawing.getPixel(x, y) } }
        .groupingBy { it }.eachCount().maxBy { it.value }.key
    val ink = layouts.first().layoutInput.style.color.toArgb()
    return androidx.core.graphics.ColorUtils.calculateContrast(androidx.core.graphics.ColorUtils.compositeColors(ink, under), under)
}
