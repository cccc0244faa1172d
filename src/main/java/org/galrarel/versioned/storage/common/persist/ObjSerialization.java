/*
 * Converts objects and references to and from a compact binary form with DataOutputStream and
 * DataInputStream. An object starts with its type's short name and an optional id, followed by the
 * fields of its type; deserializeObj must read those fields in exactly the order serializeObj
 * wrote them. Shared helpers encode an optional id as a presence flag plus a length-prefixed
 * array, lists and byte strings as an int count plus their elements, and headers as a counted map
 * of counted value lists. I/O failures surface as UncheckedIOException.
 */
package org.galrarel.versioned.storage.common.persist;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.storage.common.objtypes.CommitHeaders;
import org.galrarel.versioned.storage.common.objtypes.CommitObj;
import org.galrarel.versioned.storage.common.objtypes.ContentValueObj;
import org.galrarel.versioned.storage.common.objtypes.ImmutableContentValueObj;
import org.galrarel.versioned.storage.common.objtypes.ImmutableIndexObj;
import org.galrarel.versioned.storage.common.objtypes.ImmutableIndexSegmentsObj;
import org.galrarel.versioned.storage.common.objtypes.ImmutableRefObj;
import org.galrarel.versioned.storage.common.objtypes.ImmutableStringObj;
import org.galrarel.versioned.storage.common.objtypes.ImmutableTagObj;
import org.galrarel.versioned.storage.common.objtypes.IndexObj;
import org.galrarel.versioned.storage.common.objtypes.IndexSegmentsObj;
import org.galrarel.versioned.storage.common.objtypes.IndexStripe;
import org.galrarel.versioned.storage.common.objtypes.RefObj;
import org.galrarel.versioned.storage.common.objtypes.StringObj;
import org.galrarel.versioned.storage.common.objtypes.TagObj;

/** Turns objects and references into the bytes that a {@link StoreConnector} keeps, and back. */
public final class ObjSerialization {

  private ObjSerialization() {}

  public static byte[] serializeObj(Obj obj) {
    return write(out -> {
      // The short name comes first, so the reader can choose its branch before it reads anything
      // else.
      out.writeUTF(obj.type().shortName());
      // The id may be null; writeId records that with a flag.
      writeId(out, obj.id());
      // Each case casts by the value of type(), so an Obj whose type() disagrees with its class
      // fails with ClassCastException.
      switch (obj.type()) {
        case COMMIT:
          CommitObj commit = (CommitObj) obj;
          out.writeLong(commit.created());
          out.writeLong(commit.seq());
          // writeUTF throws UTFDataFormatException when a string's modified UTF-8 form exceeds
          // 65535 bytes; write turns that into UncheckedIOException.
          out.writeUTF(commit.message());
          writeHeaders(out, commit.headers());
          writeIds(out, commit.tail());
          writeIds(out, commit.secondaryParents());
          writeBytes(out, commit.incrementalIndex());
          break;
        case VALUE:
          ContentValueObj value = (ContentValueObj) obj;
          out.writeUTF(value.contentId());
          out.writeInt(value.payload());
          writeBytes(out, value.data());
          break;
        case REF:
          RefObj ref = (RefObj) obj;
          out.writeUTF(ref.name());
          writeId(out, ref.initialPointer());
          out.writeLong(ref.createdAtMicros());
          writeId(out, ref.extendedInfoObj());
          break;
        case STRING:
          StringObj string = (StringObj) obj;
          out.writeUTF(string.contentType());
          out.writeUTF(string.compression().name());
          // A presence flag comes before the optional filename, and the reader checks the same
          // flag before it reads the name.
          out.writeBoolean(string.filename() != null);
          if (string.filename() != null) {
            out.writeUTF(string.filename());
          }
          writeIds(out, string.predecessors());
          writeBytes(out, string.text());
          break;
        case TAG:
          TagObj tag = (TagObj) obj;
          out.writeBoolean(tag.message() != null);
          if (tag.message() != null) {
            out.writeUTF(tag.message());
          }
          out.writeBoolean(tag.headers() != null);
          if (tag.headers() != null) {
            writeHeaders(out, tag.headers());
          }
          out.writeBoolean(tag.signature() != null);
          if (tag.signature() != null) {
            writeBytes(out, tag.signature());
          }
          break;
        case INDEX:
          writeBytes(out, ((IndexObj) obj).index());
          break;
        case INDEX_SEGMENTS:
          List<IndexStripe> stripes = ((IndexSegmentsObj) obj).stripes();
          // The count comes first, so the reader can size its list and know how many stripes
          // follow.
          out.writeInt(stripes.size());
          for (IndexStripe stripe : stripes) {
            out.writeUTF(stripe.firstKey());
            out.writeUTF(stripe.lastKey());
            writeId(out, stripe.segment());
          }
          break;
        default:
          // Every current ObjType constant has a case, so only a constant without a case here
          // reaches this line.
          throw new IllegalArgumentException("Unknown object type " + obj.type());
      }
    });
  }

  public static Obj deserializeObj(byte[] serialized) {
    try (DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(serialized))) {
      // fromShortName throws IllegalArgumentException for an unknown name before any further byte
      // is read.
      ObjType type = ObjType.fromShortName(in.readUTF());
      ObjId id = readId(in);
      switch (type) {
        case COMMIT:
          // Java evaluates arguments left to right, so the reads happen in the written order:
          // created, seq, message, headers, tail, secondary parents, then the incremental index.
          return CommitObj.commitObj(id, in.readLong(), in.readLong(), in.readUTF(), readHeaders(in),
              readIds(in), readIds(in), readBytes(in));
        case VALUE:
          return ImmutableContentValueObj.builder().id(id).contentId(in.readUTF()).payload(in.readInt())
              .data(readBytes(in)).build();
        case REF:
          // The id was read above, so only the name, the initial pointer, the creation time and
          // the extended-info id are read here, in the written order.
          return ImmutableRefObj.of(in.readUTF(), id, readId(in), in.readLong(), readId(in));
        case STRING:
          String contentType = in.readUTF();
          StringObj.Compression compression = StringObj.Compression.valueOf(in.readUTF());
          // The flag is read first, and the name is read only when the flag was true.
          String filename = in.readBoolean() ? in.readUTF() : null;
          return ImmutableStringObj.of(id, contentType, compression, filename, readIds(in), readBytes(in));
        case TAG:
          // The chained calls run in order, so each presence flag is read directly before its own
          // value, matching the writer.
          return ImmutableTagObj.builder().id(id).message(in.readBoolean() ? in.readUTF() : null)
              .headers(in.readBoolean() ? readHeaders(in) : null)
              .signature(in.readBoolean() ? readBytes(in) : null).build();
        case INDEX:
          return ImmutableIndexObj.builder().id(id).index(readBytes(in)).build();
        case INDEX_SEGMENTS:
          int count = in.readInt();
          List<IndexStripe> stripes = new ArrayList<>(count);
          for (int i = 0; i < count; i++) {
            // The constructor arguments read the first key, the last key, then the segment id, as
            // they were written.
            stripes.add(new IndexStripe(in.readUTF(), in.readUTF(), readId(in)));
          }
          return ImmutableIndexSegmentsObj.builder().id(id).stripes(stripes).build();
        default:
          throw new IllegalArgumentException("Unknown object type " + type);
      }
    } catch (IOException e) {
      // Truncated input makes readInt, readUTF or readFully throw EOFException, which is rethrown
      // here unchecked.
      throw new UncheckedIOException(e);
    }
  }

  /**
   * Layout: name, pointer, deleted flag, creation time, extended-info id, then a count followed by
   * each previous pointer with its timestamp.
   */
  public static byte[] serializeReference(Reference reference) {
    return write(out -> {
      out.writeUTF(reference.name());
      writeId(out, reference.pointer());
      out.writeBoolean(reference.deleted());
      out.writeLong(reference.createdAtMicros());
      writeId(out, reference.extendedInfoObj());
      out.writeInt(reference.previousPointers().size());
      for (Reference.PreviousPointer previous : reference.previousPointers()) {
        writeId(out, previous.pointer());
        out.writeLong(previous.timestamp());
      }
    });
  }

  public static Reference deserializeReference(byte[] serialized) {
    try (DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(serialized))) {
      // The builder calls run in order, so the fields are read exactly as serializeReference wrote
      // them.
      ImmutableReference.Builder builder = ImmutableReference.builder().name(in.readUTF()).pointer(readId(in))
          .deleted(in.readBoolean()).createdAtMicros(in.readLong()).extendedInfoObj(readId(in));
      int count = in.readInt();
      for (int i = 0; i < count; i++) {
        builder.addPreviousPointers(
            ImmutablePreviousPointer.builder().pointer(readId(in)).timestamp(in.readLong()).build());
      }
      return builder.build();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private interface Writer {
    void write(DataOutputStream out) throws IOException;
  }

  /**
   * The stream is closed before toByteArray, so every written byte is in the result; an
   * IOException thrown by the writer becomes UncheckedIOException.
   */
  private static byte[] write(Writer writer) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (DataOutputStream out = new DataOutputStream(bytes)) {
      writer.write(out);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return bytes.toByteArray();
  }

  private static void writeId(DataOutputStream out, @Nullable ObjId id) throws IOException {
    // Layout is a flag, one length byte, then the bytes: a 32-byte id takes 1 + 1 + 32 = 34 bytes,
    // and a null id takes only the 1 flag byte.
    out.writeBoolean(id != null);
    if (id != null) {
      byte[] bytes = id.asByteArray();
      out.writeByte(bytes.length);
      out.write(bytes);
    }
  }

  @Nullable
  private static ObjId readId(DataInputStream in) throws IOException {
    if (!in.readBoolean()) {
      return null;
    }
    // readUnsignedByte yields 0 to 255, the range of the single length byte that writeId wrote.
    byte[] bytes = new byte[in.readUnsignedByte()];
    in.readFully(bytes);
    // objIdFromByteArray copies the array it is given.
    return ObjId.objIdFromByteArray(bytes);
  }

  private static void writeIds(DataOutputStream out, List<ObjId> ids) throws IOException {
    out.writeInt(ids.size());
    for (ObjId id : ids) {
      writeId(out, id);
    }
  }

  private static List<ObjId> readIds(DataInputStream in) throws IOException {
    int count = in.readInt();
    List<ObjId> ids = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      // An element that was written as null reads back as null.
      ids.add(readId(in));
    }
    return ids;
  }

  private static void writeBytes(DataOutputStream out, ByteString bytes) throws IOException {
    out.writeInt(bytes.size());
    // The int size comes before the raw bytes, so readBytes can allocate an array of exactly that
    // length.
    bytes.writeTo(out);
  }

  private static ByteString readBytes(DataInputStream in) throws IOException {
    byte[] bytes = new byte[in.readInt()];
    in.readFully(bytes);
    // copyFrom copies the array into the ByteString.
    return ByteString.copyFrom(bytes);
  }

  private static void writeHeaders(DataOutputStream out, CommitHeaders headers) throws IOException {
    Map<String, List<String>> map = headers.asMap();
    out.writeInt(map.size());
    for (Map.Entry<String, List<String>> header : map.entrySet()) {
      out.writeUTF(header.getKey());
      out.writeInt(header.getValue().size());
      for (String value : header.getValue()) {
        out.writeUTF(value);
      }
    }
  }

  private static CommitHeaders readHeaders(DataInputStream in) throws IOException {
    int count = in.readInt();
    // A plain HashMap is enough here: commitHeaders copies the entries into a case-insensitive
    // sorted map and merges names that differ only in case, appending their values.
    Map<String, List<String>> map = new HashMap<>();
    for (int i = 0; i < count; i++) {
      String name = in.readUTF();
      int values = in.readInt();
      List<String> list = new ArrayList<>(values);
      for (int v = 0; v < values; v++) {
        list.add(in.readUTF());
      }
      map.put(name, list);
    }
    return CommitHeaders.commitHeaders(map);
  }
}
