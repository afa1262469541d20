/*
 * Holds a volume's source and target as lazy Gradle properties and joins them into a single
 * mapping string.
 */
package org.peltaro.gradle.containers.dsl;

import org.gradle.api.provider.Property;

abstract public class VolumeSpec {
    abstract public Property<String> getSource();

    abstract public Property<String> getTarget();

    /**
     * Calls get() on both properties, so both must be set; source /data and target /app give
     * /data:/app.
     */
    public String resolveSpec() {
        return getSource().get() + ":" + getTarget().get();
    }
}
