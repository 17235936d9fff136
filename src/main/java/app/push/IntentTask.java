/*
 * Pairs an Intent with a TaskCompleter that is created fresh for each instance.
 */
package app.push;

import android.content.Intent;

import app.tasks.TaskCompleter;

public final class IntentTask {
    public final Intent intent;
    public final TaskCompleter completion;

    public IntentTask(Intent intent) {
        this.completion = new TaskCompleter();
        this.intent = intent;
    }
}
