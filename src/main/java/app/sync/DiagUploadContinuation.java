/*
 * Resumption frame for DiagUploadWorker.doWork, holding the worker and five saved slots. On resume
 * it stores the incoming result, sets the top bit of label and calls doWork again with itself as
 * the continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import space.galberix.android.DiagUploadWorker;

public final class DiagUploadContinuation extends ContinuationImpl {

    public DiagUploadWorker savedWorker;

    public Object savedFirst;

    public Object savedSecond;

    public Object savedThird;

    public boolean savedFlag;

    public Object result;

    public int label;

    public final DiagUploadWorker worker;

    public DiagUploadContinuation(DiagUploadWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
