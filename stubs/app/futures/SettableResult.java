// Stand-in for Guava's SettableFuture under an invented name.
package app.futures;

public class SettableResult extends app.concurrent.FutureBase {
}
