/*
 * Startup task that asks HibernateOrmRecorder for a session factory supplier and a session
 * supplier, both for the name "<default>", and stores them under "proxykey74" and "proxykey75".
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmCdiProcessor$generateDataSourceBeans_560149093 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        this.deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] values) {
        // One recorder instance serves both calls.
        values[0] = new HibernateOrmRecorder();
        context.putValue("proxykey74", ((HibernateOrmRecorder) values[0]).sessionFactorySupplier("<default>"));
        context.putValue("proxykey75", ((HibernateOrmRecorder) values[0]).sessionSupplier("<default>"));
    }
}
