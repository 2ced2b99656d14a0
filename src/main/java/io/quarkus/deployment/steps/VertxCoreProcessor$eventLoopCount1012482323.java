/*
 * Computes the event-loop thread count from the runtime Vert.x configuration and stores it under
 * proxykey34. The openSocket step reads it there as a Supplier when it starts the HTTP server.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask
{
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
		deploy_0(context, new Object[2]);
	}

	public void deploy_0(StartupContext context, Object[] methodParams)
	{
		methodParams[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;
		methodParams[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
		// Only the configuration is passed in, so the result does not depend on any earlier step.
		context.putValue("proxykey34", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) methodParams[0]).calculateEventLoopThreads(((io.quarkus.vertx.core.runtime.config.VertxConfiguration) methodParams[1])));
	}
}
