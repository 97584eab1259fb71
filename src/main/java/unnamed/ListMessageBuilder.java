/*
 * Accumulates the fields of a ListMessage and produces the message through build or buildPartial.
 * The four list fields start as one shared empty immutable list. bitField bits 2, 4, 8 and 16
 * record which list the builder currently owns as a private mutable ArrayList, and bit 1 records
 * that a merge supplied format. mergeFrom adopts or appends another message's lists, copying a
 * list before its first append. buildPartial freezes owned lists into unmodifiable views and
 * clears their bits, so later merges copy a list instead of writing into one that a built message
 * holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link ListMessage}.
 */
public final class ListMessageBuilder extends AbstractMessageBuilder
     {
  public int format;
  public List
          sourcesList;
  public List
          sourcesIds;
  public List
          metadata;
  public List
          videosExtraData;

  public int bitField;

  public static ListMessageBuilder create() {
    ListMessageBuilder builder = new ListMessageBuilder();
    // format starts at 6 without setting bit 1, so buildPartial copies 6 into the message but
    // leaves its presence bit clear until a merge supplies a format.
    builder.format = 6;

    // One immutable empty list is shared by all four fields; with their bits clear, a merge
    // replaces or copies this list and never appends to it.
    List list = Collections.EMPTY_LIST;
    builder.sourcesList = list;
    builder.sourcesIds = list;
    builder.metadata = list;
    builder.videosExtraData = list;
    return builder;
  }

  @Override
  public final MessageLite build() {
    ListMessage result = buildPartial();
    // If isInitialized fails, UninitializedException is thrown; buildPartial has already frozen
    // the lists either way.
    if (!result.isInitialized()) {
      throw new UninitializedException();
    }
    return result;
  }

  @Override
  public final Object clone() {
    ListMessageBuilder result = ListMessageBuilder.create();
    // buildPartial freezes this builder's lists, so the clone starts out sharing them, and each
    // builder copies a list on its own first append.
    result.mergeFrom(buildPartial());
    return result;
  }

  @Override
  public final MessageLiteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    ListMessage parsedMessage = null;
    try {
      // Dereferencing PARSER throws NullPointerException before any input is read if it is null.
      ListMessage.PARSER.getClass();
      parsedMessage = new ListMessage(input, extensionRegistry);
      // The finally block runs before this return completes, so the parsed message is merged in
      // first.
      return this;
    } catch (Throwable e) {
      if (e instanceof InvalidMessageException) {
        // A parse failure can still carry the fields read so far; taking them here lets finally
        // merge that partial data before the exception propagates.
        parsedMessage = (ListMessage) ((InvalidMessageException) e).
                unfinishedMessage;
      }
      // The original throwable is rethrown unchanged, checked or not, without wrapping.
      throw sneakyThrow(e);
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
  }

  @Override
  public final MessageLiteBuilder mergeFrom(GeneratedMessageLite other) {
    mergeFrom((ListMessage) other);
    return this;
  }

  public final ListMessage buildPartial() {
    ListMessage result = new ListMessage(this);
    int bf = this.bitField;
    int to_bitField = 0;
    // Only bit 1 carries over to the message; the list bits describe builder ownership and are not
    // copied.
    if ((bf & 0x00000001) == 0x00000001) {
      to_bitField |= 0x00000001;
    }
    result.format = format;
    if (((this.bitField & 0x00000002) == 0x00000002)) {
      // Wrapping the list and clearing its bit hands it to the message as read-only; a later
      // mergeFrom sees the bit clear and copies the list before appending.
      sourcesList = Collections.unmodifiableList(sourcesList);
      this.bitField = (this.bitField & ~0x00000002);
    }
    result.sourcesList = sourcesList;
    if (((this.bitField & 0x00000004) == 0x00000004)) {
      sourcesIds = Collections.unmodifiableList(sourcesIds);
      this.bitField = (this.bitField & ~0x00000004);
    }
    result.sourcesIds = sourcesIds;
    if (((this.bitField & 0x00000008) == 0x00000008)) {
      metadata = Collections.unmodifiableList(metadata);
      this.bitField = (this.bitField & ~0x00000008);
    }
    result.metadata = metadata;
    if (((this.bitField & 0x00000010) == 0x00000010)) {
      videosExtraData = Collections.unmodifiableList(videosExtraData);
      this.bitField = (this.bitField & ~0x00000010);
    }
    result.videosExtraData = videosExtraData;
    result.bitField = to_bitField;
    return result;
  }

  public final void mergeFrom(ListMessage other) {
    // Merging the default instance would change nothing, so it is skipped.
    if (other == ListMessage.DEFAULT_INSTANCE) {
      return;
    }
    if ((other.bitField & 0x00000001) == 0x00000001) {
      bitField |= 0x00000001;
      format = other.format;
    }
    if (!other.sourcesList.isEmpty()) {
      if (sourcesList.isEmpty()) {
        // An empty builder list is replaced by the other message's list without copying; the
        // cleared bit marks it as not owned, so a later append copies it first.
        sourcesList = other.sourcesList;
        bitField = (bitField & ~0x00000002);
      } else {
        if ((bitField & 0x00000002) != 0x00000002) {
          sourcesList = new ArrayList<>(sourcesList);
          bitField |= 0x00000002;
        }
        sourcesList.addAll(other.sourcesList);
      }

    }
    if (!other.sourcesIds.isEmpty()) {
      if (sourcesIds.isEmpty()) {
        sourcesIds = other.sourcesIds;
        bitField = (bitField & ~0x00000004);
      } else {
        if ((bitField & 0x00000004) != 0x00000004) {
          sourcesIds = new ArrayList<>(sourcesIds);
          bitField |= 0x00000004;
        }
        sourcesIds.addAll(other.sourcesIds);
      }

    }
    if (!other.metadata.isEmpty()) {
      if (metadata.isEmpty()) {
        metadata = other.metadata;
        bitField = (bitField & ~0x00000008);
      } else {
        if ((bitField & 0x00000008) != 0x00000008) {
          metadata = new ArrayList<>(metadata);
          bitField |= 0x00000008;
        }
        metadata.addAll(other.metadata);
      }

    }
    if (!other.videosExtraData.isEmpty()) {
      if (videosExtraData.isEmpty()) {
        videosExtraData = other.videosExtraData;
        bitField = (bitField & ~0x00000010);
      } else {
        if ((bitField & 0x00000010) != 0x00000010) {
          videosExtraData = new ArrayList<>(videosExtraData);
          bitField |= 0x00000010;
        }
        videosExtraData.addAll(other.videosExtraData);
      }

    }
    this.mergeExtensionFields(other);
    // The unknown fields of both messages are concatenated, with this builder's first.
    this.unknownFields = this.unknownFields.concat(other.unknownFields);
  }

  // rethrows any throwable without declaring checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so nothing checks it; the RuntimeException return type
    // lets callers write throw sneakyThrow(e), so the compiler sees the path end.
    throw (T) thrown;
  }
}
