/*
 * Connects SmallRye context propagation to the runtime executor. A
 * SmallRyeContextPropagationRecorder is configured with the ExecutorService under proxykey39 and
 * with the ShutdownContext. It then builds a managed executor over that same service and stores it
 * under proxykey54.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[1]);
    }


    public void deploy_0(StartupContext context, Object[] values) {
        values[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)values[0]).configureRuntime((java.util.concurrent.ExecutorService)context.getValue("proxykey39"), (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
        // proxykey39 is stored by ThreadPoolSetup.createExecutor, and proxykey54 is read by
        // SyntheticBeansProcessor.initRuntime. This step must therefore run after the first and
        // before the second.
        context.putValue("proxykey54", ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)values[0]).initializeManagedExecutor((java.util.concurrent.ExecutorService)context.getValue("proxykey39")));
    }

}
