/*
 * Immutable support chat message made of a numeric id, sender side, text, timestamp and an
 * optional image id. equals, hashCode and toString cover all five fields; text and timestamp must
 * be non-null, while imageId may be null.
 */
package app.actions;

import app.strings.DescriptorBuilder;

import app.collections.Checks;

import app.hashing.ComposerSetter;

public final class SupportMessage {
  public final int id;
  public final String imageId;
  public final boolean fromUser;
  public final String text;
  public final String timestamp;

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SupportMessage)) {
      return false;
    }
    final SupportMessage supportMessage = (SupportMessage)o;
    // Primitive fields id and fromUser are compared first, then text, timestamp and imageId with
    // the null-tolerant Checks.areEqual.
    if (this.id != supportMessage.id) {
      return false;
    }
    if (this.fromUser != supportMessage.fromUser) {
      return false;
    }
    if (!Checks.areEqual(this.text, supportMessage.text)) {
      return false;
    }
    if (!Checks.areEqual(this.timestamp, supportMessage.timestamp)) {
      return false;
    }
    if (!Checks.areEqual(this.imageId, supportMessage.imageId)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    final int id = this.id;
    final boolean fromUser = this.fromUser;
    // The hash starts from id * 31 and folds in fromUser, text and timestamp through
    // ComposerSetter with multiplier 31. It then adds the imageId hash, or 0 when imageId is null.
    final int e = ComposerSetter.hashString(ComposerSetter.hashString(ComposerSetter.hashBoolean(id * 31, 31, fromUser), 31, this.text), 31, this.timestamp);
    final String imageId = this.imageId;
    return e + (imageId == null ? 0 : imageId.hashCode());
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder("SupportMessage(id=");
    sb.append(this.id);
    sb.append(", fromUser=");
    sb.append(this.fromUser);
    sb.append(", text=");
    sb.append(this.text);
    sb.append(", ts=");
    sb.append(this.timestamp);
    sb.append(", imageId=");
    // The timestamp is labelled ts; DescriptorBuilder.finish appends imageId and the closing
    // parenthesis.
    return DescriptorBuilder.finish(sb, this.imageId, ")");
  }

  public SupportMessage(final int id, final boolean fromUser, final String text, final String timestamp, final String imageId) {
    // The timestamp check reports the name ts; imageId is not checked, so null is allowed.
    Checks.checkNotNullParameter(text, "text");
    Checks.checkNotNullParameter(timestamp, "ts");
    this.id = id;
    this.fromUser = fromUser;
    this.text = text;
    this.timestamp = timestamp;
    this.imageId = imageId;
  }
}
