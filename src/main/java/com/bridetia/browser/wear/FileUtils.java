package com.bridetia.browser.wear;

import java.io.File;

public final class FileUtils {
    static {
        String[] units = new String[9];
        units[0] = "B";
        units[1] = "K";
        units[2] = "M";
        units[3] = "G";
        units[4] = "T";
        units[5] = "P";
        units[6] = "E";
        units[7] = "Z";
        units[8] = "Y";
    }

    public static String getExtension(File file) {
        String name = file.getName();
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex == -1) {
            return null;
        }
        return name.substring(dotIndex + 1);
    }

    public static String getBaseName(File file) {
        String name = file.getName();
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex != -1) {
            name = name.substring(0, dotIndex);
        }
        return name;
    }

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
