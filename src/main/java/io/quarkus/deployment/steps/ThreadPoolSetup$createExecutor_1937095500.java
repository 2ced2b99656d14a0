/*
 * Creates the main executor through ExecutorRecorder.setupRunTime and stores it under proxykey39.
 * The call receives the ShutdownContext, the thread pool config, launch mode NORMAL, the thread
 * factory from proxykey20 and the context handler from proxykey19.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[2]);
    }


    public void deploy_0(StartupContext context, Object[] values) {
        values[1] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        values[0] = new io.quarkus.runtime.ExecutorRecorder();
        // SmallRyeContextPropagationProcessor.build and UndertowBuildStep.boot both read
        // proxykey39, so this step must run before both. LaunchMode.valueOf throws
        // IllegalArgumentException if the name matches no constant.
        context.putValue("proxykey39", ((io.quarkus.runtime.ExecutorRecorder)values[0]).setupRunTime((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), (io.quarkus.runtime.ThreadPoolConfig)values[1], io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (java.util.concurrent.ThreadFactory)context.getValue("proxykey20"), (org.jboss.threads.ContextHandler)context.getValue("proxykey19")));
    }

}
