/*
 * Null-tolerant file helpers: an existence check, the name without its extension, and a recursive
 * delete of a directory's contents that reports whether every top-level entry was removed.
 */
package com.sellario.CommonUtils;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static String getFileNameNoExtension(File file) {
        if (file == null) {
            return "";
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Only the last dot counts, e.g. archive.tar.gz gives archive.tar; a name with no dot is
        // returned whole.
        return dot == -1 ? name : name.substring(0, dot);
    }

    /**
     * Deletes everything inside the directory and keeps the directory itself. Returns false when
     * the path is not a directory or something could not be deleted.
     */
    public static boolean deleteAllInDir(String dirPath) {
        if (StringUtils.isEmpty(dirPath)) {
            return false;
        }
        File dir = new File(dirPath);
        if (!dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        boolean ok = true;
        if (files != null) {
            for (File file : files) {
                // &= keeps going after a failure, so every entry is still tried, and a single
                // false makes the result false.
                ok &= delete(file);
            }
        }
        return ok;
    }

    private static boolean delete(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    // Child results are ignored; a child that fails leaves the directory
                    // non-empty, so the directory's own delete then fails and reports it.
                    delete(child);
                }
            }
        }
        return file.delete();
    }
}
