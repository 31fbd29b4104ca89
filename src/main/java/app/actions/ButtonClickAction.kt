package app.actions

/**
 * A button's click callback: invoking it runs the click.
 */
interface ButtonClickAction : () -> Unit
