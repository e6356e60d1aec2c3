/*
 * Writes one zip archive to a fixed target file from the given files or directories, recursing
 * through directories and naming each entry by its path relative to the root's parent. The public
 * compress methods open the stream, pass each path to the private dispatcher, and close the stream
 * in a finally block. File and I/O errors surface as RuntimeException, and each call recreates the
 * archive, replacing what it held before.
 */
package com.dorrarex.life.members.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipCompressor {

    static final int BUFFER = 1024;
    private File zipFile;

    public ZipCompressor(String zipFileName) {
        zipFile = new File(zipFileName);
    }

    /**
     * 压缩
     *
     * @param paths
     */
    public void compress(String... paths) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
            CheckedOutputStream checkedOutputStream = new CheckedOutputStream(fileOutputStream, new CRC32());
            ZipOutputStream zipOutputStream = new ZipOutputStream(checkedOutputStream);
            try {
                for (int i = 0; i < paths.length; i++) {
                    File file = new File(paths[i]);
                    compress(file, zipOutputStream, "");
                }
            } finally {
                // Closing the zip stream writes the archive directory and closes the wrapped
                // streams. Missing paths in this overload are skipped without an error, unlike the
                // single-path overload.
                zipOutputStream.close();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 压缩
     *
     * @param path
     */
    public void compress(String path) {
        File file = new File(path);
        // Fails before the archive file is created when the path does not exist.
        if (!file.exists()) {
            throw new RuntimeException(path + "不存在！");
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
            CheckedOutputStream cos = new CheckedOutputStream(fileOutputStream, new CRC32());
            ZipOutputStream zipOutputStream = new ZipOutputStream(cos);
            try {
                compress(file, zipOutputStream, "");
            } finally {
                zipOutputStream.close();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A directory passes its own name plus "/" as the prefix for its children, so d/sub/x.txt
     * keeps its structure. Empty directories produce no entry.
     */
    private void compress(File file, ZipOutputStream zipOutputStream, String basePath) {
        if (file.isDirectory()) {
            System.out.println("压缩：" + basePath + file.getName());
            compressDirectory(file, zipOutputStream, basePath);
        } else {
            System.out.println("压缩：" + basePath + file.getName());
            compressFile(file, zipOutputStream, basePath);
        }
    }

    /**
     * 压缩目录
     *
     * @param dir
     * @param zipOutputStream
     * @param basePath
     */
    private void compressDirectory(File dir, ZipOutputStream zipOutputStream, String basePath) {
        if (!dir.exists())
            return;
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++) {
            compress(files[i], zipOutputStream, basePath + dir.getName() + "/");
        }
    }

    /**
     * 压缩文件
     *
     * @param file
     * @param zipOutputStream
     * @param basePath
     */
    private void compressFile(File file, ZipOutputStream zipOutputStream, String basePath) {
        if (!file.exists()) {
            return;
        }
        try {
            // Copies the file in 1024-byte chunks. The entry is left open and is finished by the
            // next putNextEntry or by closing the stream.
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
            try {
                ZipEntry entry = new ZipEntry(basePath + file.getName());
                zipOutputStream.putNextEntry(entry);
                int count;
                byte data[] = new byte[BUFFER];
                while ((count = bis.read(data, 0, BUFFER)) > 0) {
                    zipOutputStream.write(data, 0, count);
                }
            } finally {
                bis.close();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) {
    }

}
