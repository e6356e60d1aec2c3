/*
 * Stand-in for com.tencent.mmkv.MMKV: the served AAR's store is native code (libmmkv.so built for
 * Android), which cannot load on the JVM or under Robolectric. Same calls, same persistence: each
 * store is one file named by its ID in the root directory, rewritten on every change and
 * AES-encrypted when a crypt key is given.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MMKV {

    public static final int MULTI_PROCESS_MODE = 2;

    private static String rootDir;
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final File file;
    private final byte[] key;
    private final Map<String, byte[]> values = new LinkedHashMap<>();

    private MMKV(File file, String cryptKey) {
        this.file = file;
        this.key = cryptKey == null || cryptKey.isEmpty() ? null
                : Arrays.copyOf(cryptKey.getBytes(StandardCharsets.UTF_8), 16);
        load();
    }

    public static String initialize(Context context) {
        return initialize(context.getFilesDir().getAbsolutePath() + "/mmkv");
    }

    public static String initialize(String dir) {
        new File(dir).mkdirs();
        rootDir = dir;
        return dir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    /**
     * mode is ignored here. With MULTI_PROCESS_MODE, the real MMKV shares one store between
     * processes; here each process only sees its own in-memory map, which it rewrites to the file.
     */
    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        File file = new File(rootDir, mmapID);
        synchronized (INSTANCES) {
            MMKV kv = INSTANCES.get(file.getAbsolutePath());
            if (kv == null) {
                kv = new MMKV(file, cryptKey);
                INSTANCES.put(file.getAbsolutePath(), kv);
            }
            return kv;
        }
    }

    public boolean encode(String k, int v) {
        return put(k, ByteBuffer.allocate(4).putInt(v).array());
    }

    public boolean encode(String k, long v) {
        return put(k, ByteBuffer.allocate(8).putLong(v).array());
    }

    public boolean encode(String k, float v) {
        return put(k, ByteBuffer.allocate(4).putFloat(v).array());
    }

    public boolean encode(String k, double v) {
        return put(k, ByteBuffer.allocate(8).putDouble(v).array());
    }

    public boolean encode(String k, boolean v) {
        return put(k, new byte[]{(byte) (v ? 1 : 0)});
    }

    public boolean encode(String k, String v) {
        return v == null ? removeValueForKey(k) : put(k, v.getBytes(StandardCharsets.UTF_8));
    }

    public boolean encode(String k, byte[] v) {
        return v == null ? removeValueForKey(k) : put(k, v.clone());
    }

    public boolean encode(String k, Set<String> v) {
        if (v == null) {
            return removeValueForKey(k);
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(v.size());
            for (String s : v) {
                out.writeUTF(s);
            }
            return put(k, bytes.toByteArray());
        } catch (IOException e) {
            return false;
        }
    }

    public boolean encode(String k, Parcelable v) {
        if (v == null) {
            return removeValueForKey(k);
        }
        Parcel parcel = Parcel.obtain();
        try {
            v.writeToParcel(parcel, v.describeContents());
            return put(k, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public int decodeInt(String k) {
        return decodeInt(k, 0);
    }

    public int decodeInt(String k, int def) {
        byte[] b = get(k, 4);
        return b == null ? def : ByteBuffer.wrap(b).getInt();
    }

    public long getLong(String k, long def) {
        byte[] b = get(k, 8);
        return b == null ? def : ByteBuffer.wrap(b).getLong();
    }

    public float decodeFloat(String k) {
        return decodeFloat(k, 0f);
    }

    public float decodeFloat(String k, float def) {
        byte[] b = get(k, 4);
        return b == null ? def : ByteBuffer.wrap(b).getFloat();
    }

    public double decodeDouble(String k) {
        return decodeDouble(k, 0d);
    }

    public double decodeDouble(String k, double def) {
        byte[] b = get(k, 8);
        return b == null ? def : ByteBuffer.wrap(b).getDouble();
    }

    public boolean decodeBool(String k) {
        return decodeBool(k, false);
    }

    public boolean decodeBool(String k, boolean def) {
        byte[] b = get(k, 1);
        return b == null ? def : b[0] != 0;
    }

    public String decodeString(String k) {
        return decodeString(k, null);
    }

    public String decodeString(String k, String def) {
        byte[] b = get(k, -1);
        return b == null ? def : new String(b, StandardCharsets.UTF_8);
    }

    public byte[] decodeBytes(String k) {
        byte[] b = get(k, -1);
        return b == null ? null : b.clone();
    }

    public Set<String> decodeStringSet(String k) {
        return decodeStringSet(k, null);
    }

    public Set<String> decodeStringSet(String k, Set<String> def) {
        byte[] b = get(k, -1);
        if (b == null) {
            return def;
        }
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
            int n = in.readInt();
            Set<String> set = new LinkedHashSet<>();
            for (int i = 0; i < n; i++) {
                set.add(in.readUTF());
            }
            return set;
        } catch (IOException e) {
            return def;
        }
    }

    public <T extends Parcelable> T decodeParcelable(String k, Class<T> tClass) {
        return decodeParcelable(k, tClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String k, Class<T> tClass, T def) {
        byte[] b = get(k, -1);
        if (b == null || tClass == null) {
            return def;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(b, 0, b.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            T value = creator.createFromParcel(parcel);
            return value == null ? def : value;
        } catch (Exception e) {
            return def;
        } finally {
            parcel.recycle();
        }
    }

    public boolean removeValueForKey(String k) {
        synchronized (values) {
            if (values.remove(k) != null) {
                return save();
            }
            return true;
        }
    }

    /**
     * Copies every entry of the preferences; returns how many were imported.
     */
    public int importFromSharedPreferences(SharedPreferences preferences) {
        int count = 0;
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            Object v = entry.getValue();
            String k = entry.getKey();
            if (v instanceof Boolean) {
                encode(k, (boolean) (Boolean) v);
            } else if (v instanceof Integer) {
                encode(k, (int) (Integer) v);
            } else if (v instanceof Long) {
                encode(k, (long) (Long) v);
            } else if (v instanceof Float) {
                encode(k, (float) (Float) v);
            } else if (v instanceof String) {
                encode(k, (String) v);
            } else if (v instanceof Set) {
                @SuppressWarnings("unchecked")
                Set<String> set = (Set<String>) v;
                encode(k, set);
            } else {
                continue;
            }
            count++;
        }
        return count;
    }

    private boolean put(String k, byte[] v) {
        synchronized (values) {
            values.put(k, v);
            return save();
        }
    }

    /**
     * @param size the stored length the type needs, or -1 for any
     */
    private byte[] get(String k, int size) {
        synchronized (values) {
            byte[] b = values.get(k);
            return b == null || (size >= 0 && b.length != size) ? null : b;
        }
    }

    /**
     * The file holds a count, then a UTF key, a length and the bytes for each entry, with a random
     * 16-byte IV in front when a key is set. This is not the real library's format, which uses
     * protobuf-style values and a separate .crc file, so neither can read the other's files. A
     * file that fails to parse loads here as an empty store.
     */
    private void load() {
        if (!file.isFile()) {
            return;
        }
        try (InputStream raw = Files.newInputStream(file.toPath());
             DataInputStream in = new DataInputStream(decrypting(raw))) {
            int n = in.readInt();
            for (int i = 0; i < n; i++) {
                String k = in.readUTF();
                byte[] v = new byte[in.readInt()];
                in.readFully(v);
                values.put(k, v);
            }
        } catch (Exception e) {
            values.clear();
        }
    }

    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try {
            try (OutputStream raw = new FileOutputStream(tmp);
                 DataOutputStream out = new DataOutputStream(encrypting(raw))) {
                out.writeInt(values.size());
                for (Map.Entry<String, byte[]> e : values.entrySet()) {
                    out.writeUTF(e.getKey());
                    out.writeInt(e.getValue().length);
                    out.write(e.getValue());
                }
            }
            return tmp.renameTo(file);
        } catch (Exception e) {
            tmp.delete();
            return false;
        }
    }

    private OutputStream encrypting(OutputStream raw) throws Exception {
        if (key == null) {
            return raw;
        }
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        raw.write(iv);
        Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return new CipherOutputStream(raw, cipher);
    }

    private InputStream decrypting(InputStream raw) throws Exception {
        if (key == null) {
            return raw;
        }
        byte[] iv = new byte[16];
        new DataInputStream(raw).readFully(iv);
        Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return new CipherInputStream(raw, cipher);
    }
}
