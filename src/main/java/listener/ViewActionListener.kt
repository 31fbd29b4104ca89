package listener

/** Told of a view's action; ViewActionForwarder hands each one on to its handler. */
interface ViewActionListener {
    fun onViewAction()
}
