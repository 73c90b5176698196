// Stand-in for the IDE's file helpers.
package com.intellij.openapi.vfs;

import java.io.IOException;
import java.nio.file.Files;

public final class VfsUtil {
    public static String loadText(VirtualFile file) throws IOException {
        return Files.readString(file.path);
    }
}
