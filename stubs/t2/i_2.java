// Stand-in for the minifier's name of the type of FirebaseMessaging's static field k (Firebase, served only
// as an Android AAR): only the type is used.
package t2;

public final class i_2 {
    private i_2() {
    }
}
