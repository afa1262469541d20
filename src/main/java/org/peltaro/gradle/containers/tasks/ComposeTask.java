/*
 * Base for Docker CLI tasks driven by a compose file and profiles; execution is skipped unless the
 * compose file exists on disk.
 */
package org.peltaro.gradle.containers.tasks;

import java.io.File;

import org.gradle.api.file.RegularFileProperty;
import org.gradle.api.provider.SetProperty;
import org.gradle.api.tasks.Internal;

abstract public class ComposeTask extends DockerCliTask {

    @Internal
    public abstract SetProperty<String> getProfiles();

    @Internal
    public abstract RegularFileProperty getComposeFile();

    protected ComposeTask() {
        setOnlyIf(task -> {
            // get() fails when no compose file was configured; an absent file only logs at info
            // level and skips the task.
            File f = getComposeFile().get().getAsFile();
            boolean exists = f.exists();
            getLogger().info("file: {} {}", f.toString(), exists ? "exists" : "doesn't exist");
            return exists;
        });
    }

}
