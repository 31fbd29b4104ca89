package attributes

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet

/** Reads [styleable] from this attribute set in [context], runs [block] and recycles the array. */
inline fun AttributeSet.withStyledAttributes(context: Context, styleable: IntArray, block: TypedArray.(TypedArray) -> Unit) {
    val typedArray = context.obtainStyledAttributes(this, styleable)
    try {
        typedArray.block(typedArray)
    } finally {
        typedArray.recycle()
    }
}

/** Reads [styleable] from this attribute set with [resources] and [theme] (drawable inflation), runs [block] and recycles. */
inline fun AttributeSet.withStyledAttributes(resources: Resources, theme: Resources.Theme?, styleable: IntArray, block: TypedArray.(TypedArray) -> Unit) {
    val typedArray = theme?.obtainStyledAttributes(this, styleable, 0, 0) ?: resources.obtainAttributes(this, styleable)
    try {
        typedArray.block(typedArray)
    } finally {
        typedArray.recycle()
    }
}
