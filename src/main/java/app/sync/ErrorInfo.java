/*
 * Holds a failed outcome: a required message plus optional details and an optional status code,
 * both of which may be null.
 */
package app.sync;

import app.collections.Checks;

public final class ErrorInfo implements ParseOutcome {
   public final String details;
   public final String message;
   public final Integer statusCode;

   public ErrorInfo(String message, String details, Integer statusCode) {
      Checks.checkNotNullParameter(message, "message");
      this.message = message;
      this.details = details;
      this.statusCode = statusCode;
   }
}
