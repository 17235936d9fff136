// Stand-in for com.google.android.gms.tasks.RuntimeExecutionException (Play services, served only as an
// Android AAR): getResult of a failed task throws it.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
