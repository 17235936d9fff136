/*
 * Value holder for the support chat: whether it is available plus its list of messages, with
 * equality, hash and text form over both fields.
 */
package app.actions;

import java.util.ArrayList;

public final class SupportFeed {
  public final boolean available;
  public final java.util.List<SupportMessage> messages;

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SupportFeed)) {
      return false;
    }
    final SupportFeed supportChatData = (SupportFeed)o;
    if (this.available != supportChatData.available) {
      return false;
    }
    if (!this.messages.equals(supportChatData.messages)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hash is the hash of available times 31 plus the list hash; equals compares the same two
    // fields, so equal feeds hash alike.
    return this.messages.hashCode() + (Boolean.hashCode(this.available) * 31);
  }

  @Override
  public final String toString() {
    return "SupportFeed(available=" + this.available + ", messages=" + this.messages + ")";
  }

  /**
   * Stores the given list reference as is; a null list would make equals and hashCode throw.
   */
  public SupportFeed(final java.util.List<SupportMessage> messages, final boolean available) {
    this.available = available;
    this.messages = messages;
  }
}
