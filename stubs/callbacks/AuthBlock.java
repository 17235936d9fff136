// Stand-in for an invented readable name of kotlin.jvm.functions.Function1 (a suspend block taking its continuation).
package callbacks;

public interface AuthBlock extends kotlin.jvm.functions.Function1 {
}
