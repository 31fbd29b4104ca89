package state

import androidx.lifecycle.e_2
import app.textfield.InputViewModel
import app.textinput.SwipeStateReducer

/** The view model's text field, made as SwipeStateReducer.createInputState makes it. */
fun e_2.swipeReducer(transform: (String) -> CharSequence): InputViewModel =
    SwipeStateReducer.createInputState(this, transform)
