/*
 * Settings of an event worker; none are read here.
 */
package app.vision.barcode;

public class EventConfig {
}
