/*
 * Builds an execution-context handler from a new VertxCoreRecorder and stores it under proxykey19;
 * it reads nothing from the context, so it needs no earlier step's output.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers_784870001 implements StartupTask
{
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
		deploy_0(context, new Object[1]);
	}

	public void deploy_0(StartupContext context, Object[] methodParams)
	{
		methodParams[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
		context.putValue("proxykey19", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) methodParams[0]).executionContextHandler());
	}
}
