package uikit

import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.core.strings.resolvableString
import com.stripe.android.core.strings.transformations.TransformOperation

/** The payments SDK's resolvable-string builder under the name the app's copies call. */
object ResolvableTexts {
    fun resolvableText(id: Int, formatArgs: Array<Any?>, transformations: List<TransformOperation>): ResolvableString =
        resolvableString(id, *formatArgs, transformations = transformations)
}
