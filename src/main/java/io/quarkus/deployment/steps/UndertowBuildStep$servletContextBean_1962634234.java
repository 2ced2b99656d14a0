/*
 * Stores the servlet context supplier from a new UndertowDeploymentRecorder under proxykey69.
 * SyntheticBeansProcessor.initStatic reads that key for its ServletContext entry, so this step
 * must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class UndertowBuildStep$servletContextBean_1962634234 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        deploy_0(context, new Object[1]);
    }


    public void deploy_0(StartupContext context, Object[] values) {
        values[0] = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder();
        context.putValue("proxykey69", ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)values[0]).servletContextSupplier());
    }

}
