package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$buildStatic_850855720 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, new Object[15]);
    }


    public void deploy_0(StartupContext context, Object[] o) {
        o[9] = new java.util.ArrayList(4);
        o[1] = new io.quarkus.undertow.runtime.ServletThreadContextProvider();
        o[2] = (io.quarkus.undertow.runtime.ServletThreadContextProvider)o[1];
        o[3] = new io.quarkus.arc.runtime.context.ArcContextProvider();
        o[4] = (io.quarkus.arc.runtime.context.ArcContextProvider)o[3];
        o[5] = new io.quarkus.resteasy.common.runtime.ResteasyContextProvider();
        o[6] = (io.quarkus.resteasy.common.runtime.ResteasyContextProvider)o[5];
        o[7] = new io.smallrye.context.jta.context.propagation.JtaContextProvider();
        o[8] = (io.smallrye.context.jta.context.propagation.JtaContextProvider)o[7];
        ((java.util.List)o[9]).add((io.quarkus.undertow.runtime.ServletThreadContextProvider)o[2]);
        ((java.util.List)o[9]).add((io.quarkus.arc.runtime.context.ArcContextProvider)o[4]);
        ((java.util.List)o[9]).add((io.quarkus.resteasy.common.runtime.ResteasyContextProvider)o[6]);
        ((java.util.List)o[9]).add((io.smallrye.context.jta.context.propagation.JtaContextProvider)o[8]);
        o[10] = (java.util.List)o[9];
        o[13] = new java.util.ArrayList(1);
        o[11] = new io.smallrye.mutiny.context.MutinyContextManagerExtension();
        o[12] = (io.smallrye.mutiny.context.MutinyContextManagerExtension)o[11];
        ((java.util.List)o[13]).add((io.smallrye.mutiny.context.MutinyContextManagerExtension)o[12]);
        o[14] = (java.util.List)o[13];
        o[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)o[0]).configureStaticInit((java.util.List)((java.util.List)o[10]), (java.util.List)((java.util.List)o[14]));
    }

}
