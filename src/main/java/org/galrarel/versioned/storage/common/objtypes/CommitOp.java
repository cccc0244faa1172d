package org.galrarel.versioned.storage.common.objtypes;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.storage.common.persist.ObjId;

/**
 * A change that a commit makes to one content key: a put of a {@link ContentValueObj}, or a remove. A
 * commit keeps its operations in its {@link CommitObj#incrementalIndex() incremental index}.
 */
public final class CommitOp {

  public enum Action {
    ADD,
    REMOVE
  }

  private final Action action;
  private final String key;
  private final String contentId;
  private final int payload;
  private final ObjId value;

  private CommitOp(Action action, String key, String contentId, int payload, @Nullable ObjId value) {
    this.action = action;
    this.key = key;
    this.contentId = contentId;
    this.payload = payload;
    this.value = value;
  }

  public static CommitOp add(String key, String contentId, int payload, ObjId value) {
    return new CommitOp(Action.ADD, key, contentId, payload, value);
  }

  public static CommitOp remove(String key, String contentId, int payload) {
    return new CommitOp(Action.REMOVE, key, contentId, payload, null);
  }

  public Action action() {
    return action;
  }

  /** The content key, its elements joined by {@code '\u0000'}. */
  public String key() {
    return key;
  }

  public String contentId() {
    return contentId;
  }

  public int payload() {
    return payload;
  }

  /** The id of the {@link ContentValueObj} that an {@link Action#ADD} puts. */
  @Nullable
  public ObjId value() {
    return value;
  }

  public static ByteString serialize(List<CommitOp> ops) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (DataOutputStream out = new DataOutputStream(bytes)) {
      out.writeInt(ops.size());
      for (CommitOp op : ops) {
        out.writeByte(op.action.ordinal());
        out.writeUTF(op.key);
        out.writeUTF(op.contentId);
        out.writeInt(op.payload);
        if (op.action == Action.ADD) {
          out.write(op.value.asByteArray());
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return ByteString.copyFrom(bytes.toByteArray());
  }

  public static List<CommitOp> deserialize(ByteString serialized) {
    try (DataInputStream in = new DataInputStream(serialized.newInput())) {
      int count = in.readInt();
      List<CommitOp> ops = new ArrayList<>(count);
      for (int i = 0; i < count; i++) {
        Action action = Action.values()[in.readByte()];
        String key = in.readUTF();
        String contentId = in.readUTF();
        int payload = in.readInt();
        ObjId value = null;
        if (action == Action.ADD) {
          byte[] id = new byte[32];
          in.readFully(id);
          value = ObjId.objIdFromByteArray(id);
        }
        ops.add(new CommitOp(action, key, contentId, payload, value));
      }
      return ops;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @Override
  public String toString() {
    return action + " " + key.replace('\u0000', '.') + (value != null ? " -> " + value : "");
  }
}
