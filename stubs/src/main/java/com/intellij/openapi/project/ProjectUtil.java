// Stand-in for the IDE's project helpers.
package com.intellij.openapi.project;

import com.intellij.openapi.vfs.VirtualFile;

import java.nio.file.Files;

public final class ProjectUtil {
    /**
     * The project's folder, or null where it is not on disk.
     */
    public static VirtualFile guessProjectDir(Project project) {
        return Files.isDirectory(project.baseDir) ? new VirtualFile(project.baseDir) : null;
    }
}
