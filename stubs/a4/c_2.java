// Stand-in for the minifier's name of com.google.android.gms.common.api.OptionalModuleApi (Play services,
// not on Maven Central): the code scanner is one.
package a4;

public interface c_2 {
}
