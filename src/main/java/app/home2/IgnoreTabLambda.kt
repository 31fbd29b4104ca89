/*
 * No-op HomeTab callback that discards the tab it receives.
 */
package app.home2

object IgnoreTabLambda : Function1<HomeTab, Unit> {
    override fun invoke(it: HomeTab) { }
}
