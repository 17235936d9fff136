// Stand-in for a library result holder under an invented name (a settable future's completion slot): the value it
// carries and the failure it can be completed with.
package holder;

public class ResultHolder {
    public volatile Object value;
    public volatile Throwable exception;

    public ResultHolder() {
    }

    public ResultHolder(Object value) {
        this.value = value;
    }

    public boolean setException(Throwable throwable) {
        if (exception != null) {
            return false;
        }
        exception = throwable;
        return true;
    }
}
