/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it under proxykey41. The
 * finalizeRouter step wraps that handler in a SimpleFilter with priority 300, so this step has to
 * run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$cors_1956812358 implements StartupTask
{
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxHttpProcessor.cors");
		deploy_0(context, new Object[2]);
	}

	public void deploy_0(StartupContext context, Object[] methodParams)
	{
		methodParams[1] = io.quarkus.runtime.generated.Config.HttpConfiguration;
		methodParams[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();
		context.putValue("proxykey41", ((io.quarkus.vertx.http.runtime.cors.CORSRecorder) methodParams[0]).corsHandler(((io.quarkus.vertx.http.runtime.HttpConfiguration) methodParams[1])));
	}
}
