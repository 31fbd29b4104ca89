package ime

/** Hands the measured keyboard height on to the listener set in [callback]. */
class ImeHeightHolder {
    var callback: ((Int) -> Unit)? = null
}
