/*
 * Resume frame for HomeRepository.canAddDevice. On resume it stores the incoming value and sets
 * label's sign bit to mark a resumption. It then re-enters canAddDevice with a null argument and
 * itself as the continuation, and step and query hold values that call may keep.
 */
package app.sync;

import app.coroutines.ContinuationImplementation;

public final class StepContinuation extends ContinuationImplementation {
    public HomeRepository step;
    public String query;
    public Object result;
    public int label;
    public final HomeRepository repository;

    public StepContinuation(HomeRepository repository, ContinuationImplementation cVar) {
        super(cVar);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.canAddDevice((String) null, this);
    }
}
