// Stand-in for a library result type under an invented name (the base of app.vpn.dns.DnsMessage); nothing reads its members.
package app.coroutines;

public interface Outcome {
}
