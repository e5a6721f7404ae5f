/**
 * Stands in for protobuf-lite's GeneratedMessageLite (protolayout's shaded runtime). Messages keep their fields in
 * plain Java fields; equality, hashing, copying and the wire format work on those fields. Since the MessageInfo
 * strings are hidden, the wire codec finds each field through its X_FIELD_NUMBER constant (field "x_").
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage extends WearMessage implements Cloneable {
    private static final Map<Class<?>, ProtoMessage> DEFAULTS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Map<Integer, Field>> FIELDS = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, ProtoMessage instance) {
        DEFAULTS.put(type, instance);
    }

    /** The registered default instance of a message class (a fresh one for classes that register none). */
    public static <T extends ProtoMessage> T defaultInstance(Class<T> type) {
        try {
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (!DEFAULTS.containsKey(type)) {
            DEFAULTS.putIfAbsent(type, create(type));
        }
        return type.cast(DEFAULTS.get(type));
    }

    /** A getter's value: the field, or the default instance when it is unset. */
    protected static <T extends ProtoMessage> T or(T value, Class<T> type) {
        return value != null ? value : defaultInstance(type);
    }

    private static ProtoMessage create(Class<?> type) {
        try {
            return (ProtoMessage) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** MethodToInvoke as R8 unboxed it: ordinal + 1, decoded by Outlines.methodOrdinal. */
    public Object dynamicMethod(int n) {
        // Only the new-instance, new-builder and default-instance requests are answered;
        // protobuf-lite's generated messages also answer the initialized-memo, message-info and
        // parser requests.
        switch (Outlines.methodOrdinal(n)) {
            case 3:
                return create(getClass());
            case 4:
                return new ProtoBuilder(defaultInstance(getClass()));
            case 5:
                return defaultInstance(getClass());
            default:
                IllegalStateReporter.unreachable();
                return null;
        }
    }

    public final ProtoBuilder createBuilder() {
        return (ProtoBuilder) dynamicMethod(5);
    }

    final ProtoMessage newMutableInstance() {
        return (ProtoMessage) dynamicMethod(4);
    }

    public static ProtoMessage parseFrom(ProtoMessage defaultInstance, byte[] data) throws InvalidProtoException {
        ProtoMessage m = defaultInstance.newMutableInstance();
        m.mergeFrom(data);
        m.makeImmutable();
        return m;
    }

    /** A copy for a builder to change: lists are copied; maps copy themselves on their first mutable access. */
    final ProtoMessage copy() {
        ProtoMessage c;
        try {
            c = (ProtoMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        for (Field f : instanceFields(getClass())) {
            if (get(f, c) instanceof List) {
                set(f, c, new ArrayList<>((List<?>) get(f, c)));
            }
        }
        return c;
    }

    final void makeImmutable() {
        for (Field f : instanceFields(getClass())) {
            if (get(f, this) instanceof MapField) {
                ((MapField) get(f, this)).isMutable = false;
            }
        }
    }

    private Object[] values() {
        return instanceFields(getClass()).stream().map(f -> get(f, this)).toArray();
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o != null && o.getClass() == getClass() && Arrays.deepEquals(values(), ((ProtoMessage) o).values());
    }

    @Override
    public int hashCode() {
        return 31 * getClass().getName().hashCode() + Arrays.deepHashCode(values());
    }

    private static List<Field> instanceFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field f : type.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Field number → field, from the X_FIELD_NUMBER constants. */
    private static Map<Integer, Field> wireFields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            Map<Integer, Field> map = new TreeMap<>();
            for (Field c : t.getDeclaredFields()) {
                String name = c.getName();
                if (Modifier.isStatic(c.getModifiers()) && name.endsWith("_FIELD_NUMBER")) {
                    StringBuilder camel = new StringBuilder();
                    for (String part : name.substring(0, name.length() - 13).toLowerCase().split("_")) {
                        camel.append(camel.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
                    }
                    for (Field f : instanceFields(t)) {
                        if (f.getName().equals(camel + "_")) {
                            map.put((Integer) get(c, null), f);
                        }
                    }
                }
            }
            return map;
        });
    }

    @Override
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        wireFields(getClass()).forEach((n, f) -> write(out, n, get(f, this)));
        return out.toByteArray();
    }

    /** Writes messages, map entries, strings and bytes length-delimited, and ints and longs as varints. */
    private static void write(ByteArrayOutputStream out, int n, Object v) {
        if (v instanceof MapField) {
            ((MapField) v).forEach((key, value) -> {
                ByteArrayOutputStream entry = new ByteArrayOutputStream();
                // A zero or empty scalar key or value is left out of the entry; protobuf-lite's
                // MapEntryLite always writes both.
                write(entry, 1, key);
                write(entry, 2, value);
                writeDelimited(out, n, entry.toByteArray());
            });
        } else if (v instanceof ProtoMessage) {
            writeDelimited(out, n, ((ProtoMessage) v).toByteArray());
        } else if (v instanceof String) {
            write(out, n, ((String) v).getBytes(StandardCharsets.UTF_8));
        } else if (v instanceof byte[] && ((byte[]) v).length > 0) {
            writeDelimited(out, n, (byte[]) v);
        } else if ((v instanceof Integer || v instanceof Long) && ((Number) v).longValue() != 0) {
            writeVarint(out, n << 3);
            writeVarint(out, ((Number) v).longValue());
        }
    }

    /** Set messages and map entries are written even when empty, as tag and length 0. */
    private static void writeDelimited(ByteArrayOutputStream out, int n, byte[] b) {
        writeVarint(out, n << 3 | 2);
        writeVarint(out, b.length);
        out.write(b, 0, b.length);
    }

    static void writeVarint(ByteArrayOutputStream out, long v) {
        for (; (v & ~0x7FL) != 0; v >>>= 7) {
            out.write((int) (v & 0x7F) | 0x80);
        }
        out.write((int) v);
    }

    final void mergeFrom(byte[] data) throws InvalidProtoException {
        Map<Integer, Field> fields = wireFields(getClass());
        int[] pos = {0};
        while (pos[0] < data.length) {
            int tag = (int) readVarint(data, pos);
            Object raw = readRaw(data, pos, tag & 7);
            // A field number with no matching field is read and dropped; protobuf-lite keeps
            // unknown fields and writes them out again.
            Field f = fields.get(tag >>> 3);
            if (tag >>> 3 == 0) {
                throw new InvalidProtoException("Protocol message contained an invalid tag (zero).");
            }
            Object old = f == null ? null : get(f, this);
            try {
                if (old instanceof MapField) {
                    // Every map field's entries are decoded with IdToImageEntry's default key and
                    // value types; protobuf-lite uses each map field's own entry metadata.
                    IdToImageEntry entry = IdToImageEntry.DEFAULT_ENTRY;
                    Object[] kv = {entry.key, entry.value};
                    for (int[] p = {0}; p[0] < ((byte[]) raw).length; ) {
                        int t = (int) readVarint((byte[]) raw, p);
                        Object r = readRaw((byte[]) raw, p, t & 7);
                        if (t >>> 3 == 1 || t >>> 3 == 2) {
                            kv[(t >>> 3) - 1] = convert(kv[(t >>> 3) - 1].getClass(), r);
                        }
                    }
                    MapField map = ((MapField) old).isMutable ? (MapField) old : ((MapField) old).mutableCopy();
                    map.put(kv[0], kv[1]);
                    set(f, this, map);
                } else if (f != null) {
                    set(f, this, convert(f.getType(), raw));
                }
            } catch (RuntimeException e) {
                throw new InvalidProtoException("Protocol message had invalid contents: " + e.getMessage());
            }
        }
    }

    private static Object convert(Class<?> type, Object raw) throws InvalidProtoException {
        if (ProtoMessage.class.isAssignableFrom(type)) {
            // A message field that appears twice is rebuilt from its last occurrence alone;
            // protobuf merges repeated occurrences of a message field.
            ProtoMessage m = create(type);
            m.mergeFrom((byte[]) raw);
            return m;
        }
        if (type == String.class || type == byte[].class) {
            try {
                return type == byte[].class ? raw
                        : StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap((byte[]) raw)).toString();
            } catch (CharacterCodingException e) {
                throw new InvalidProtoException("Protocol message had invalid UTF-8.");
            }
        }
        return type == long.class ? raw : (Object) (int) (long) (Long) raw;
    }

    private static Object readRaw(byte[] data, int[] pos, int wireType) throws InvalidProtoException {
        // Group wire types 3 and 4 are rejected here; protobuf-lite skips groups it does not know.
        int size = wireType == 1 ? 8 : wireType == 5 ? 4 : wireType == 2 ? (int) readVarint(data, pos) : -1;
        if (wireType == 0) {
            return readVarint(data, pos);
        }
        if (size < 0) {
            throw new InvalidProtoException("Protocol message tag had invalid wire type.");
        }
        if (size > data.length - pos[0]) {
            throw new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly.");
        }
        byte[] b = Arrays.copyOfRange(data, pos[0], pos[0] += size);
        if (wireType == 2) {
            return b;
        }
        long v = 0;
        for (int i = size - 1; i >= 0; i--) {
            v = v << 8 | (b[i] & 0xFF);
        }
        return v;
    }

    private static long readVarint(byte[] data, int[] pos) throws InvalidProtoException {
        long v = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= data.length) {
                throw new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte b = data[pos[0]++];
            v |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return v;
            }
        }
        throw new InvalidProtoException("CodedInputStream encountered a malformed varint.");
    }
}
