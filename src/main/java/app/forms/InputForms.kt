package app.forms

import androidx.lifecycle.e_2
import app.textfield.InputViewModel

/** A text field's state kept in this view model's scope: it starts empty and [inputFilter] formats what is typed. */
fun e_2.createInputViewModel(inputFilter: (String) -> CharSequence): InputViewModel =
    app.textinput.createInputViewModel(this, null, inputFilter, 0)
