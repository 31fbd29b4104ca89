/*
 * One row of the info list: a label and its copyable text.
 */
package app.info.ui

data class InfoItem(val name: String, val value: String)
