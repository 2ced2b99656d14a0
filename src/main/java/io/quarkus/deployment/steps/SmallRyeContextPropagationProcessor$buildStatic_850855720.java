/*
 * Sets up context propagation at static init. Four context providers (servlet, ArC, RESTEasy and
 * JTA) go into one list, and a Mutiny context manager extension goes into another. Both lists are
 * passed to configureStaticInit on a new SmallRyeContextPropagationRecorder. Nothing is read from
 * the context, so no earlier step's output is needed.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$buildStatic_850855720 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, new Object[15]);
    }


    public void deploy_0(StartupContext context, Object[] values) {
        // The capacity of 4 matches the four providers added below. The list keeps insertion
        // order: servlet, ArC, RESTEasy, JTA.
        values[9] = new java.util.ArrayList(4);
        values[1] = new io.quarkus.undertow.runtime.ServletThreadContextProvider();
        values[2] = values[1];
        values[3] = new io.quarkus.arc.runtime.context.ArcContextProvider();
        values[4] = values[3];
        values[5] = new io.quarkus.resteasy.common.runtime.ResteasyContextProvider();
        values[6] = values[5];
        values[7] = new io.smallrye.context.jta.context.propagation.JtaContextProvider();
        values[8] = values[7];
        ((java.util.List)values[9]).add(values[2]);
        ((java.util.List)values[9]).add(values[4]);
        ((java.util.List)values[9]).add(values[6]);
        ((java.util.List)values[9]).add(values[8]);
        values[10] = values[9];
        // This second list holds only extensions, here a single MutinyContextManagerExtension,
        // sized 1 to match.
        values[13] = new java.util.ArrayList(1);
        values[11] = new io.smallrye.mutiny.context.MutinyContextManagerExtension();
        values[12] = values[11];
        ((java.util.List)values[13]).add(values[12]);
        values[14] = values[13];
        // Slots 10 and 14 refer to the two filled lists, so configureStaticInit receives exactly
        // the list objects built above.
        values[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)values[0]).configureStaticInit((java.util.List)values[10], (java.util.List)values[14]);
    }

}
