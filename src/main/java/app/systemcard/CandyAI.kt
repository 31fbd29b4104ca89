/*
 * Chat record that supplies system card parameters, defaulting to a new SystemCardParams().
 */
package app.systemcard

data class CandyAI(
    override val params: SystemCardParams = SystemCardParams(),
) : ChatRecord(), SystemCardProvider
