/*
 * Severity of an error event; its lowercased name becomes the event's level.
 */
package errorreport;

public enum ErrorLevel {
    ERROR
}
