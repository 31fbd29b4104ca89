/*
 * Lists the six causes a flush can be tagged with, from an explicit request to a timer or event
 * threshold.
 */
package app.analytics;

public enum FlushReason
{
    EXPLICIT, 
    TIMER, 
    SESSION_CHANGE, 
    PERSISTED_EVENTS, 
    EVENT_THRESHOLD, 
    EAGER_FLUSHING_EVENT;
}
