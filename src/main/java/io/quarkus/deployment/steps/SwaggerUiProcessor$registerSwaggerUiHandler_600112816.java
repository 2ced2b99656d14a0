/*
 * Builds the Swagger UI handler from a new SwaggerUiRecorder and stores it under proxykey57. The
 * handler is given the location string META-INF/swagger-ui-files, the path /swagger-ui.html and
 * the Swagger UI runtime config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SwaggerUiProcessor$registerSwaggerUiHandler_600112816 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(context, new Object[2]);
    }


    public void deploy_0(StartupContext context, Object[] values) {
        values[1] = io.quarkus.runtime.generated.Config.SwaggerUiRuntimeConfig;
        values[0] = new io.quarkus.swaggerui.runtime.SwaggerUiRecorder();
        context.putValue("proxykey57", ((io.quarkus.swaggerui.runtime.SwaggerUiRecorder)values[0]).handler("META-INF/swagger-ui-files", "/swagger-ui.html", (io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig)values[1]));
    }

}
