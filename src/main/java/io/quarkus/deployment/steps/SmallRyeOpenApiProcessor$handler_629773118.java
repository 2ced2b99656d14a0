/*
 * Sets up OpenAPI serving with one OpenApiRecorder. The recorder stores an auto-security filter
 * supplier under proxykey109. It then stores the OpenAPI handler, built from the OpenAPI runtime
 * config and the HTTP config, under proxykey111.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeOpenApiProcessor$handler_629773118 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, new Object[3]);
    }


    public void deploy_0(StartupContext context, Object[] values) {
        values[0] = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder();
        // The only argument passed is null. SyntheticBeansProcessor.initRuntime later reads
        // proxykey109 for its OASFilter entry, so this put must happen before that step.
        context.putValue("proxykey109", ((io.quarkus.smallrye.openapi.runtime.OpenApiRecorder)values[0]).autoSecurityFilterSupplier(null));
        values[1] = io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig;
        values[2] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        context.putValue("proxykey111", ((io.quarkus.smallrye.openapi.runtime.OpenApiRecorder)values[0]).handler((io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig)values[1], (io.quarkus.vertx.http.runtime.HttpConfiguration)values[2]));
    }

}
