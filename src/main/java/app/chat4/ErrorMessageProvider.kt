package app.chat4

// Supplies the message text for a failed check
@JvmInline
value class ErrorMessageProvider(private val index: Int) : () -> String
{
    // Any index outside 0..4, not only 5, falls through to the text-edit message.
    override fun invoke(): String = when(index)
           {
		0 -> "no data for viewholder"
		1 -> "expected linear layout manager"
		2 -> "expected linear layout manager"
		3 -> "unexpected item clicked"
		4 -> "unexpected element clicked"
		else -> "only text messages can be edited"
           }

    companion object
    {
	val noDataError = ErrorMessageProvider(0) // "no data for viewholder"
	val linearLayoutError = ErrorMessageProvider(1) // "expected linear layout manager"
	// Same text as linearLayoutError, but a different index, so the two values compare unequal.
	val linearLayoutError2 = ErrorMessageProvider(2) // "expected linear layout manager"
	val unexpectedItemClicked = ErrorMessageProvider(3) // "unexpected item clicked"
	val unexpectedElementClicked = ErrorMessageProvider(4) // "unexpected element clicked"
	val textEditError =  ErrorMessageProvider(5) // "only text messages can be edited"
    }
}
