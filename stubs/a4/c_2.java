// Stand-in for the minifier's name of com.google.android.gms.common.api.OptionalModuleApi (Play services,
// served only as an Android AAR): the code scanner is one.
package a4;

public interface c_2 {
}
