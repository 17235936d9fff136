// Stand-in for a library result subtype under an invented name: only type-tested (SelectorMapper kind 9).
package app.vpn.dns;

import app.coroutines.Outcome;

public class DnsMessage implements Outcome {
}
