/* A message delivered to a Dispatcher. */
package y8;

public class Envelope {}
