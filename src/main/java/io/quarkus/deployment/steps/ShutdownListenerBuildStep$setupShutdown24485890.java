/*
 * Registers shutdown listeners on a new ShutdownRecorder. deploy_0 wraps the one object stored
 * earlier under proxykey181 in a single-element list and passes that list, together with the
 * ShutdownConfig, to setListeners.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, new Object[4]);
    }


    public void deploy_0(StartupContext context, Object[] values) {
        values[1] = new java.util.ArrayList(1);
        ((java.util.List)values[1]).add(context.getValue("proxykey181"));
        values[2] = values[1];
        values[3] = io.quarkus.runtime.generated.Config.ShutdownConfig;
        values[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder();
        ((io.quarkus.runtime.shutdown.ShutdownRecorder)values[0]).setListeners((java.util.List)values[2], (io.quarkus.runtime.shutdown.ShutdownConfig)values[3]);
    }

}
