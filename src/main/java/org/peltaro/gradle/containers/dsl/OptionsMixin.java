/*
 * Exposes string options as a Gradle task input, so changing them reruns the task.
 */
package org.peltaro.gradle.containers.dsl;

import org.gradle.api.provider.ListProperty;
import org.gradle.api.tasks.Input;

public interface OptionsMixin {
    @Input
    ListProperty<String> getOptions();
}
