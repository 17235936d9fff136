package app.payment;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resume state for CabinetWebController.warmUpSections, keeping the controller so it can
 * be re-entered.
 */
public final class ProcessContinuation extends ContinuationImpl {
    public CabinetWebController repository;
    public String request;
    public Iterator iterator;
    public Object result;
    public int bits;
    public final CabinetWebController controller;

    public ProcessContinuation(CabinetWebController cabinetWebController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = cabinetWebController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this call as a resume, which is why warmUpSections is given null
        // instead of a request.
        this.bits |= 0x80000000;
        return this.controller.warmUpSections(null, this);
    }
}
