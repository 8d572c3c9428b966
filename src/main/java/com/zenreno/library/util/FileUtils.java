/*
 * Works on the app's cache folder with plain java.io.File. getFolderSize adds up file lengths
 * recursively and formatSize turns the total into text. delete removes a file or a whole tree,
 * deepest entries first, because File.delete fails on a folder that still has contents.
 */
package com.zenreno.library.util;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * The app's cache folder: where it is, its size and clearing it.
 */
public class FileUtils {

    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }

    /**
     * Deletes file, and a folder with everything in it.
     */
    public static void delete(File file) {
        // listFiles returns null for a plain file or a folder it cannot read, which ends the
        // recursion there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // The result is ignored; whatever cannot be deleted stays without any notice.
        file.delete();
    }

    /** Total bytes of the files in folder and its subfolders. */
    public static long getFolderSize(File folder) {
        long size = 0;
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                size += child.isDirectory() ? getFolderSize(child) : child.length();
            }
        }
        return size;
    }

    /** e.g. 512 gives "512B", 1536 gives "1.5KB", 3145728 gives "3MB". */
    public static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // Stops at GB, so a larger size is still shown in GB, for example 2048 GB. 1536 divides
        // once to 1.5 and gives 1.5KB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // "#.##" keeps at most two decimals and drops trailing zeros; the decimal sign follows the
        // default locale.
        return new DecimalFormat("#.##").format(value) + units[unit];
    }
}
