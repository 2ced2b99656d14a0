/*
 * Sets up basic authentication at startup: a new HttpSecurityRecorder receives the HTTP build-time
 * config held by Config, and the value setupBasicAuth returns is stored in the StartupContext
 * under "proxykey28".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class HttpSecurityProcessor$initBasicAuth_1881575400 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
		deploy_0(context, new java.lang.Object[2]);
	}

	public void deploy_0(StartupContext context, java.lang.Object[] unsafe) {
		// Slot 1 takes the config before slot 0 gets the recorder, so the array needs exactly
		// these two slots.
		unsafe[1] = Config.HttpBuildTimeConfig;
		unsafe[0] = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder();
		context.putValue("proxykey28", ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) unsafe[0])
				.setupBasicAuth(((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) unsafe[1])));
	}
}
