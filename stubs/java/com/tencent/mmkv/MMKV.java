// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV), a native-only key-value store. Keeps each store
// as a properties file under <filesDir>/mmkv, written through on every change. Called members only.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static File rootDir;
    private static final Map<String, MMKV> stores = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        if (!rootDir.isDirectory() && !rootDir.mkdirs()) {
            throw new IllegalStateException("cannot create " + rootDir);
        }
        return rootDir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = stores.get(mmapID);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, mmapID));
            stores.put(mmapID, kv);
        }
        return kv;
    }

    private synchronized String read(String key) {
        return key == null ? null : values.getProperty(key);
    }

    /**
     * Every change rewrites the whole properties file and returns true, and a failed write throws
     * UncheckedIOException, where MMKV itself reports failure through the boolean result.
     */
    private synchronized boolean write(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, String.valueOf(value));
        }
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return true;
    }

    public boolean encode(String key, String value) { return write(key, value); }
    public boolean encode(String key, int value) { return write(key, value); }
    public boolean encode(String key, long value) { return write(key, value); }
    public boolean encode(String key, boolean value) { return write(key, value); }
    public boolean encode(String key, float value) { return write(key, value); }

    public String decodeString(String key, String defaultValue) {
        String v = read(key);
        return v == null ? defaultValue : v;
    }

    /**
     * Values are kept as text, so reading a key written with another type makes the parse throw
     * NumberFormatException, where MMKV itself does not throw on a type mismatch.
     */
    public int decodeInt(String key, int defaultValue) {
        String v = read(key);
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public long decodeLong(String key, long defaultValue) {
        String v = read(key);
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = read(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public float decodeFloat(String key, float defaultValue) {
        String v = read(key);
        return v == null ? defaultValue : Float.parseFloat(v);
    }

    public String getString(String key, String defaultValue) { return decodeString(key, defaultValue); }
    public int getInt(String key, int defaultValue) { return decodeInt(key, defaultValue); }
    public long getLong(String key, long defaultValue) { return decodeLong(key, defaultValue); }
    public boolean getBoolean(String key, boolean defaultValue) { return decodeBool(key, defaultValue); }
    public float getFloat(String key, float defaultValue) { return decodeFloat(key, defaultValue); }

    public MMKV putString(String key, String value) { write(key, value); return this; }
    public MMKV putInt(String key, int value) { write(key, value); return this; }
    public MMKV putLong(String key, long value) { write(key, value); return this; }
    public MMKV putBoolean(String key, boolean value) { write(key, value); return this; }
    public MMKV putFloat(String key, float value) { write(key, value); return this; }

    public boolean containsKey(String key) { return read(key) != null; }

    public void removeValueForKey(String key) { write(key, null); }

    /** Every change is already written to its file, so there is nothing left to flush. */
    public void sync() { }
}
