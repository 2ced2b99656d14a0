/*
 * Startup task that builds the supplier for the data source named "<default>" from the runtime
 * data source config and stores it in the startup context under "proxykey37" for later steps to
 * read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class AgroalProcessor$generateDataSourceBeans_109901991 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        this.deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] values) {
        // The config root is read from the static field when the task runs, so it must already be
        // set.
        values[1] = Config.DataSourcesRuntimeConfig;
        values[0] = new AgroalRecorder();
        context.putValue("proxykey37",
                ((AgroalRecorder) values[0]).agroalDataSourceSupplier("<default>", (DataSourcesRuntimeConfig) values[1]));
    }
}
