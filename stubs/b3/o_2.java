// Stand-in for the minifier's name of com.google.android.gms.tasks.Task (Play services, served only as an
// Android AAR): the base of the stand-in Task, so a Task reaches code typed with this name.
package b3;

public abstract class o_2 {
}
