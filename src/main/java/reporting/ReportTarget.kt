package reporting

/** The target under which handled errors are reported. */
object ReportTarget {
    override fun toString(): String = "ReportTarget"
}
