// Stand-in for the minifier's name of the module install client's remote call (Play services, served only
// as an Android AAR): carries the client and the request it sends.
package Q3;

public final class c_2 {
    public final D2.g_2 a;
    public final D2.a_2 b;

    public c_2(D2.g_2 client, D2.a_2 request) {
        this.a = client;
        this.b = request;
    }
}
