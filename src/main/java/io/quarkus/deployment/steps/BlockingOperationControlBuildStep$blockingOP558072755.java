/*
 * Startup task that puts the value stored under "proxykey22" into a one-element list and passes
 * that list to BlockingOperationRecorder.control. It publishes nothing back to the startup
 * context, so its effect lies only in what control does with the list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        this.deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] values) {
        values[1] = new ArrayList(1);
        ((List) values[1]).add(context.getValue("proxykey22"));
        values[2] = values[1];
        values[0] = new BlockingOperationRecorder();
        ((BlockingOperationRecorder) values[0]).control((List) values[2]);
    }
}
