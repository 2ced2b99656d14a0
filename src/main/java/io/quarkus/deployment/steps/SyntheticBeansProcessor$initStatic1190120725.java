/*
 * Registers static-init supplier beans. Eight context values (solver manager and solver config,
 * servlet context, Hibernate session factory and session, JPA and RESTEasy config support, and
 * datasource support) are collected under bean identifier keys. The map is then passed to
 * initStaticSupplierBeans on a new ArcRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, new Object[3]);
    }


    public void deploy_0(StartupContext context, Object[] values) {
        // Every value is read from the context here, so the steps that store them must run first.
        // One example is UndertowBuildStep.servletContextBean, which stores proxykey69.
        values[1] = new java.util.HashMap();
        ((java.util.HashMap)values[1]).put("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey107"));
        ((java.util.HashMap)values[1]).put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey69"));
        ((java.util.HashMap)values[1]).put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey106"));
        ((java.util.HashMap)values[1]).put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey74"));
        ((java.util.HashMap)values[1]).put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey72"));
        ((java.util.HashMap)values[1]).put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey75"));
        ((java.util.HashMap)values[1]).put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey24"));
        ((java.util.HashMap)values[1]).put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey26"));
        values[2] = values[1];
        // The recorder is created only after the map is complete, and this step puts nothing back
        // into the context.
        values[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((io.quarkus.arc.runtime.ArcRecorder)values[0]).initStaticSupplierBeans((java.util.Map)values[2]);
    }

}
