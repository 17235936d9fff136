/*
 * Four connection phases; toggle code tells only Off apart from the others.
 */
package app.blink;

public enum ConnectionState {
   Off,
   Connecting,
   On,
   Switching;

   private ConnectionState() {
   }
}
