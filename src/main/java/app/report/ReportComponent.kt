package app.report

/** Reporting a profile from the profile screen. */
class ReportComponent
