/*
 * Creates a HibernateValidatorRecorder and stores the value returned by
 * resteasyConfigSupportSupplier(true) in the StartupContext under "proxykey24".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
		// One slot is enough, because only slot 0, the recorder, is written.
		deploy_0(context, new java.lang.Object[1]);
	}

	public void deploy_0(StartupContext context, java.lang.Object[] unsafe) {
		unsafe[0] = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
		context.putValue("proxykey24", ((io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder) unsafe[0])
				.resteasyConfigSupportSupplier(true));

	}
}
