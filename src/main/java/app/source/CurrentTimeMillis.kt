/*
 * Wraps System.currentTimeMillis as a zero-argument function, so callers can receive a clock.
 */
package app.source

object CurrentTimeMillis:Function0<Long>
{
    override fun invoke(): Long =System.currentTimeMillis()
}
