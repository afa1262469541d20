/*
 * Runs a Docker image through the CLI helper, passing the image name, the accumulated options such
 * as volume mounts, and an optional command line; volume values are built lazily so they can be
 * configured before they are known.
 */
package org.peltaro.gradle.containers.tasks;

import java.io.IOException;

import org.gradle.api.Action;
import org.gradle.api.provider.ListProperty;
import org.gradle.api.provider.Property;
import org.gradle.api.tasks.Input;
import org.gradle.api.tasks.Optional;
import org.gradle.api.tasks.TaskAction;
import org.peltaro.gradle.containers.dsl.OptionsMixin;
import org.peltaro.gradle.containers.dsl.VolumeSpec;

abstract public class RunImage extends DockerCliTask implements OptionsMixin {
    @Input
    abstract public Property<String> getImageName();

    @Input @Optional
    abstract public ListProperty<String> getCommandLine();

    public void volume(Action<VolumeSpec> configure) {
        // The flag and its value go in as two separate entries, kept adjacent by adding them back
        // to back.
        getOptions().add("-v");
        getOptions().add(provider(()-> {
            // Runs each time the options are resolved, creating and configuring a fresh spec then.
            VolumeSpec spec = getObjectFactory().newInstance(VolumeSpec.class);
            configure.execute(spec);
            return spec.resolveSpec();
        }));
    }

    void commandLine(String ...args) {
        getCommandLine().addAll(args);
    }

    @TaskAction
    public void run() throws InterruptedException, IOException {
        docker().runImage(getImageName().get(),
                getOptions().get(),
                getCommandLine().get());
    }
}
