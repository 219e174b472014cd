/*
 * Declares an empty public class that has no fields, methods or explicit constructor.
 */
package app.cloud.event;

public class EmptyMarker {
}
