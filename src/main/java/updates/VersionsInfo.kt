package updates

/** The release manager's answer to the versions request. */
class VersionsInfo
