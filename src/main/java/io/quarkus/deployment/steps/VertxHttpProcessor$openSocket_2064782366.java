/*
 * Starts the HTTP server using the Vert.x supplier from proxykey45, the event-loop count supplier
 * from proxykey34, the shutdown context, and the build-time and runtime HTTP configurations.
 * deploy catches any exception thrown by deploy_0 and rethrows it wrapped in a RuntimeException,
 * so a failure surfaces as an unchecked exception with the original as its cause.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask
{
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
		try {
			deploy_0(context, new Object[5]);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void deploy_0(StartupContext context, Object[] methodParams) throws Exception
	{
		methodParams[1] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
		methodParams[2] = io.quarkus.runtime.generated.Config.HttpConfiguration;
		// An empty list fills the List argument of startServer; slot 4 holds that same list cast
		// to List.
		methodParams[3] = new java.util.ArrayList<>();
		methodParams[4] = (java.util.List) methodParams[3];
		// The launch mode is fixed to NORMAL, and three boolean arguments are fixed as false, true
		// and false.
		methodParams[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodParams[0]).startServer(((java.util.function.Supplier) context.getValue("proxykey45")), ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), ((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) methodParams[1]), ((io.quarkus.vertx.http.runtime.HttpConfiguration) methodParams[2]), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false, true, ((java.util.function.Supplier) context.getValue("proxykey34")), ((java.util.List) methodParams[4]), false);
	}
}
