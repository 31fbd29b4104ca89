/*
 * Resolves a directory server name to an entry of Hd.a_2.v by trimming it and matching
 * case-insensitively against each entry's a.
 */
package app.di4

object DirectoryServerResolver {
    @JvmStatic
    fun resolveDirectoryServer(
        directoryServerName: String,
        errorReporter: Bd.g_2
    ): Hd.a_2 {
        val trimmedName = directoryServerName.trim()
        Hd.a_2.v.forEach { directoryServer ->
            if (directoryServer.a.equals(trimmedName, ignoreCase = true)) {
                return directoryServer
            }
        }

        // No match is reported with the untrimmed name and every supported name, then
        // Hd.a_2.Unknown is returned.
        errorReporter.c(
            B3.c_2(
                "Directory server name '$directoryServerName' is not supported. Must be one of ${Hd.a_2.v.map { it.a }}.",
                null
            )
        )
        return Hd.a_2.Unknown
    }
}
