package app.vpn;

import app.collections.Checks;

import java.util.List;
import java.util.Map;

/** Parsed items together with their count, the reasons for skipped entries and a summary. */
public final class ParseResult {

  /**
   * The parsed server profiles.
   */
  public final List<XrayProfile> items;
  public final int count;
  public final Map<String, Integer> skipReasons;
  public final String summary;

  public ParseResult(List items, int count, Map skipReasons, String summary) {
    // Only skipReasons is checked; items and summary are stored as given, null included.
    Checks.checkNotNullParameter(skipReasons, "skipReasons");
    this.items = items;
    this.count = count;
    this.skipReasons = skipReasons;
    this.summary = summary;
  }
}
