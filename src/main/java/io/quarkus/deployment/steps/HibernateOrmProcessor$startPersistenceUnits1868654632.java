/*
 * Starts all persistence units at startup by reading the bean container stored under "proxykey161"
 * and passing it to startAllPersistenceUnits on a new HibernateOrmRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
		deploy_0(context, new java.lang.Object[1]);
	}

	public void deploy_0(StartupContext context, java.lang.Object[] unsafe) {
		unsafe[0] = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();
		// getValue returns Object, and the value is cast to BeanContainer below, so a value of
		// another type throws ClassCastException.
		java.lang.Object beanContainer = context.getValue("proxykey161");
		((io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder) unsafe[0])
				.startAllPersistenceUnits(((io.quarkus.arc.runtime.BeanContainer) beanContainer));
	}
}
