package app.sync;

import app.coroutines.ContinuationImplementation;

/**
 * Holds the resume state for AppRepository.fetchToken. invokeSuspend stores the result and sets
 * label's high bit, so the call below is a resumption, not a fresh start.
 */
public final class ConfigContinuation extends ContinuationImplementation {
    public AppRepository savedRepository;
    public Object contentSize;
    public int label;
    public final AppRepository repository;

    public ConfigContinuation(AppRepository repository, ContinuationImplementation cVar) {
        super(cVar);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.contentSize = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchToken(this);
    }
}
