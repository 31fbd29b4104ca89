package com.cytero.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The chat input bar's text field. */
class KeyboardFixEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
