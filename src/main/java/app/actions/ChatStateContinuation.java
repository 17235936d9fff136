/*
 * Keeps the suspended state of SupportScreenKt.loadMessages. Its fields hold values across
 * suspension, and invokeSuspend re-enters that function with this object as the continuation.
 */
package app.actions;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.coroutines.Continuation;

import app.continuations.BaseContinuation;

public final class ChatStateContinuation extends BaseContinuation {
  public MutableState loadingFlow;
  public SnapshotStateList repository;
  public Object result;
  public int label;
  public MutableState uriFlow;

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Sign bit marks the call as a resumption
    this.label |= 0x80000000;
    // Re-enters loadMessages with null for its first four arguments and this continuation as the
    // last.
    return SupportScreenKt.loadMessages(null, null, null, null, this);
  }

  public ChatStateContinuation(final Continuation continuation) {
    super(continuation);
  }
}
