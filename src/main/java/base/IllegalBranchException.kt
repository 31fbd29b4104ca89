package base

/** Thrown by a `when` over a closed set of subclasses that met a subclass it doesn't know. */
class IllegalBranchException(branch: Int) : IllegalStateException("no branch for case $branch")
