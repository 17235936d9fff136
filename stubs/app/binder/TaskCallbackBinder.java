// Stand-in for Play services' task callback binder under an invented name: a call back completes the task.
package app.binder;

import android.os.Binder;
import android.os.Parcel;

import app.tasks.TaskCompleter;

public final class TaskCallbackBinder extends Binder {
    public final TaskCompleter taskCompleter;
    public final int kind;

    public TaskCallbackBinder(TaskCompleter taskCompleter, int kind) {
        this.taskCompleter = taskCompleter;
        this.kind = kind;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        taskCompleter.setResult(null);
        return true;
    }
}
