/*
 * Holds four plain strings: name, email, account number and sort code. Being a data class, it
 * compares and copies by these four values.
 */
package bacs.mandate

data class BacsMandateData(
  val name: String,
  val email: String,
  val accountNumber: String,
  val sortCode: String
)
