package app.home2

/**
 * A dialog or bottom sheet that Home shows over its tabs (daily reward, special offer).
 */
abstract class DialogEvent
