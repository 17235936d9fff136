// Stand-in for androidx.work's SettableFuture (ResolvableFuture) under an invented name: a future completed from outside.
package futures;

public class ResultFuture extends BaseFuture {
}
