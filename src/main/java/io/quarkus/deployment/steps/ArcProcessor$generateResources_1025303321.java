/*
 * Startup task that gets the ArC container, publishes it as "proxykey159", then initializes the
 * bean container from it and publishes that as "proxykey161". It reads the ShutdownContext stored
 * under that class's name and the values under "proxykey147" and "proxykey155", so the steps that
 * store them have to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources_1025303321 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        try {
            this.deploy_0(context, new Object[3]);
        } catch (Exception e) {
            // Checked exceptions from deploy_0 are wrapped because deploy itself declares none.
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext context, Object[] values) throws Exception {
        values[0] = new ArcRecorder();
        Object value = context.getValue("io.quarkus.runtime.ShutdownContext");
        ArcRecorder recorder = (ArcRecorder) values[0];
        context.putValue("proxykey159", recorder.getContainer((ShutdownContext) value));
        values[1] = new ArrayList(2);
        ((List) values[1]).add(context.getValue("proxykey147"));
        ((List) values[1]).add(context.getValue("proxykey155"));
        values[2] = values[1];
        // The container is read back from the context under its key before being passed on.
        value = context.getValue("proxykey159");
        List list = (List) values[2];
        context.putValue("proxykey161", recorder.initBeanContainer((ArcContainer) value, list));
    }
}
