/*
 * Creates the core Vert.x instance at startup and puts it in the shared StartupContext under
 * string keys that later steps read, together with two more recorder suppliers. configureVertx
 * reads the shutdown context and the executor stored under proxykey39, so it relies on earlier
 * steps having stored both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build_1776260624 implements StartupTask
{
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxCoreProcessor.build");
		// The four slots hold the recorder, the Vert.x configuration, and one empty list stored
		// twice, once as ArrayList and once as List.
		deploy_0(context, new Object[4]);
	}

	public void deploy_0(StartupContext context, Object[] methodParams)
	{
		methodParams[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;
		methodParams[2] = new java.util.ArrayList<>();
		methodParams[3] = (java.util.List) methodParams[2];
		methodParams[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
		// The supplier stored under proxykey45 is read by the finalizeRouter, initializeRouter,
		// preinitializeRouter, openSocket and VertxProcessor steps, so this step has to run before
		// them; the launch mode is fixed to NORMAL.
		context.putValue("proxykey45", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) methodParams[0]).configureVertx(((io.quarkus.vertx.core.runtime.config.VertxConfiguration) methodParams[1]), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), ((java.util.List) methodParams[3]), (java.util.concurrent.ExecutorService) context.getValue("proxykey39")));
		// Called on the same recorder instance as configureVertx, and after it.
		context.putValue("proxykey50", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) methodParams[0]).mainSupplier());
		context.putValue("proxykey51", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) methodParams[0]).bossSupplier());
	}
}
