// Stand-in for the IDE's open project: a folder on disk.
package com.intellij.openapi.project;

import java.nio.file.Path;

public class Project {
    final Path baseDir;

    public Project(Path baseDir) {
        this.baseDir = baseDir;
    }
}
