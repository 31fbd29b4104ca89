// Stand-in for the QR-code styling library's (custom-qr-generator, not served) kind of highlighting
// of a code's parts (QrHighlighting); EmptyVariant is none, PopulatedVariant the default.
package app.model

interface Variant
