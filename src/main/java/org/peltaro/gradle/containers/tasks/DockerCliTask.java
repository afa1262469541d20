/*
 * Base Gradle task that runs container images with the docker command-line tool, using injected
 * services for object creation and process execution.
 */
package org.peltaro.gradle.containers.tasks;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.gradle.api.DefaultTask;
import org.gradle.api.model.ObjectFactory;
import org.gradle.api.provider.Provider;
import org.gradle.process.ExecOperations;

abstract public class DockerCliTask extends DefaultTask {
    @Inject
    abstract protected ObjectFactory getObjectFactory();

    @Inject
    abstract protected ExecOperations getExecOperations();

    /**
     * Wraps the callable in a lazy provider from the task's project, so the value is computed only
     * when queried.
     */
    protected <T> Provider<T> provider(Callable<T> value) {
        return getProject().provider(value);
    }

    /**
     * Returns the task itself so callers can chain onto it.
     */
    protected DockerCliTask docker() {
        return this;
    }

    void runImage(String image, List<String> options, List<String> commandLine) {
        // Order matters: docker treats everything after the image as the container's command, so
        // options must come before it.
        getExecOperations().exec(spec -> spec.commandLine("docker", "run")
                .args(options).args(image).args(commandLine));
    }
}
