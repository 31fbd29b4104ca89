/*
 * Lists the four outcomes a flush can report: success or one of three kinds of failure.
 */
package app.analytics;

public enum FlushResult
{
    SUCCESS, 
    SERVER_ERROR, 
    NO_CONNECTIVITY, 
    UNKNOWN_ERROR;
}
