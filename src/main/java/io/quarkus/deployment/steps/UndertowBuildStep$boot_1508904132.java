/*
 * Starts Undertow and stores the result of startUndertow under proxykey177. The call receives the
 * ShutdownContext, the executor under proxykey39, the DeploymentManager under proxykey175, an
 * empty list, the HTTP config and the servlet runtime config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class UndertowBuildStep$boot_1508904132 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.boot");
        // deploy_0 declares throws Exception but deploy does not. Any exception from deploy_0,
        // checked or unchecked, is therefore rethrown as a RuntimeException with the original as
        // its cause.
        try {
            deploy_0(context, new Object[5]);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void deploy_0(StartupContext context, Object[] values) throws Exception {
        // Nothing is ever added to this list. Slot 2 refers to it, so startUndertow receives an
        // empty list.
        values[1] = new java.util.ArrayList();
        values[2] = values[1];
        values[3] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        values[4] = io.quarkus.runtime.generated.Config.ServletRuntimeConfig;
        values[0] = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder();
        context.putValue("proxykey177", ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)values[0]).startUndertow((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), (java.util.concurrent.ExecutorService)context.getValue("proxykey39"), (io.undertow.servlet.api.DeploymentManager)context.getValue("proxykey175"), (java.util.List)values[2], (io.quarkus.vertx.http.runtime.HttpConfiguration)values[3], (io.quarkus.undertow.runtime.ServletRuntimeConfig)values[4]));
    }

}
