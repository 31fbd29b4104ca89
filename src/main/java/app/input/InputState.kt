package app.input

import androidx.lifecycle.e_2
import app.textfield.InputViewModel
import app.textinput.createInputViewModel

/** A text field's state held by this view model, empty at first, each text passed through [formatter]. */
fun e_2.inputState(formatter: (String) -> CharSequence): InputViewModel = createInputViewModel(this, null, formatter)
