// Stand-in for the minifier's name of com.google.android.gms.common.api.ApiException (Play services, served
// only as an Android AAR): h is the status code.
package S3;

public class a_2 extends Exception {
    public final int h;

    public a_2(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.h = statusCode;
    }
}
