/*
 * Static helpers for file names and directory trees.
 */
package com.bridetia.browser.wear;

import java.io.File;

public final class FileUtils {
    /**
     * Splits at the last dot: archive.tar.gz gives gz, a name without a dot gives null, and a
     * trailing dot gives an empty string.
     */
    public static String getExtension(File file) {
        String name = file.getName();
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex == -1) {
            return null;
        }
        return name.substring(dotIndex + 1);
    }

    /**
     * Keeps the text before the last dot, so archive.tar.gz gives archive.tar; a name without a
     * dot is returned whole.
     */
    public static String getBaseName(File file) {
        String name = file.getName();
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex != -1) {
            name = name.substring(0, dotIndex);
        }
        return name;
    }

    /**
     * Deletes children depth first and stops at the first failure before deleting the file itself;
     * a file that does not exist counts as success.
     */
    public static boolean deleteRecursively(File file) {
        if (file.exists()) {
            boolean deleted = true;
            if (file.isDirectory()) {
                deleted = true;
                for (File child : file.listFiles()) {
                    if (!deleted) break;
                    deleted = deleted && deleteRecursively(child);
                }
            }
            if (deleted && file.delete()) {
                return true;
            }
            return false;
        }
        return true;
    }

    public static boolean makeDirectory(File file) {
        return file.mkdirs();
    }
}
