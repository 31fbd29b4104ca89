/*
 * Holds the loaded voice buttons as a tab state; equality and hash use only the voice list, so
 * states with equal lists compare equal.
 */
package app.bot

import model.ButtonModel

internal class SuccessState(val voices: List<ButtonModel>) : TabSource() {
override fun equals(other: Any?):kotlin.Boolean{
if(this===other){
return true}
if(other !is SuccessState){
return false}
if(voices!=other.voices){
return false}
return true}
override fun hashCode(): kotlin.Int= voices.hashCode()

override fun toString(): kotlin.String {
val sb = kotlin.text.StringBuilder()
sb.append("Success(").append("voices=").append(voices).append(")")

return sb.toString()
}}
