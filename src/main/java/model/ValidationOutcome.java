/*
 * Common contract for validation results: blankness, message, a validity check and an error flag.
 */
package model;

public interface ValidationOutcome {
    boolean isBlank();

    boolean isNotBlank();

    MessageArgs getMessage();

    boolean validate(boolean z);

    boolean isError();
}
