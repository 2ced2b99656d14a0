/*
 * Startup task that builds validation metadata for two String config properties and has
 * ConfigRecorder check them when the application starts. Each ConfigValidationMetadata carries the
 * property name, its type name, a list of validators, empty for both here, and a fourth value that
 * is null for the first property.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConfigBuildStep$validateConfigValues1665125174 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
        this.deploy_0(context, new Object[7]);
    }

    public void deploy_0(StartupContext context, Object[] values) {
        // A HashSet holds the metadata, so the validation order does not follow the order of the
        // add calls.
        values[5] = new HashSet();
        List validators = Collections.emptyList();
        // The fourth argument is an explicit null String, unlike the second property.
        values[1] = new ConfigValidationMetadata("quarkus.swagger-ui.path", "java.lang.String", validators, (String) null);
        values[2] = values[1];
        validators = Collections.emptyList();
        // Same shape as the first entry, but with "DEMO_DATA" as its fourth argument.
        values[3] = new ConfigValidationMetadata("bravotia.generator.initial.data", "java.lang.String", validators, "DEMO_DATA");
        values[4] = values[3];
        ((HashSet) values[5]).add((ConfigValidationMetadata) values[2]);
        ((HashSet) values[5]).add((ConfigValidationMetadata) values[4]);
        values[6] = values[5];
        values[0] = new ConfigRecorder();
        ((ConfigRecorder) values[0]).validateConfigProperties((Set) values[6]);
    }
}
