// Stand-in for the IDE's virtual file: a file or folder on disk.
package com.intellij.openapi.vfs;

import java.nio.file.Files;
import java.nio.file.Path;

public class VirtualFile {
    final Path path;

    public VirtualFile(Path path) {
        this.path = path;
    }

    /**
     * Resolves a path below this folder, a leading '/' included; null where there is no such file.
     */
    public VirtualFile findFileByRelativePath(String relativePath) {
        Path file = path.resolve(relativePath.replaceFirst("^/+", ""));
        return Files.exists(file) ? new VirtualFile(file) : null;
    }
}
