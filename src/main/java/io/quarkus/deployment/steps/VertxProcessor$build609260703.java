/*
 * Configures the Vert.x layer on the core instance from proxykey45, passing two empty maps, NORMAL
 * launch mode and the shutdown context. It then forces the instance to start and stores the result
 * under proxykey152.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$build609260703 implements StartupTask
{
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxProcessor.build");
		deploy_0(context, new Object[5]);
	}

	public void deploy_0(StartupContext context, Object[] methodParams)
	{
		// Both maps start empty, so configureVertx gets no entries in either Map argument; slots 2
		// and 4 hold the same maps again.
		methodParams[1] = new java.util.HashMap<>();
		methodParams[2] = (java.util.HashMap) methodParams[1];
		methodParams[3] = new java.util.HashMap<>();
		methodParams[4] = (java.util.HashMap) methodParams[3];
		methodParams[0] = new io.quarkus.vertx.runtime.VertxRecorder();
		((io.quarkus.vertx.runtime.VertxRecorder) methodParams[0]).configureVertx(((java.util.function.Supplier) context.getValue("proxykey45")), ((java.util.Map) methodParams[2]), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), ((java.util.Map) methodParams[4]));
		// forceStart runs after configureVertx on the same recorder and reads the same supplier
		// under proxykey45.
		context.putValue("proxykey152", ((io.quarkus.vertx.runtime.VertxRecorder) methodParams[0]).forceStart(((java.util.function.Supplier) context.getValue("proxykey45"))));
	}
}
