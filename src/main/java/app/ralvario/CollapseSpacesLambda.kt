/*
 * Replaces each run of two or more whitespace characters with one space.
 */
package app.ralvario

object CollapseSpacesLambda : (String) -> String {
    override fun invoke(it: String) = it.replace("\\s{2,}".toRegex(), " ")
}
